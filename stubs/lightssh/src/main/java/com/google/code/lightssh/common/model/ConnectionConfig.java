/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.model;

import java.io.Serializable;

/** Where and as whom to connect to a server, such as a mail server. */
public class ConnectionConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private String host;

	private Integer port;

	private String username;

	private String password;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
