/*
 * A plain serializable holder of a response code and a message. Both fields stay null until their
 * setters run, and nothing here validates or formats them.
 */
package com.elsatro.upp.mobile.base;

import java.io.Serializable;

/**
 * 移动端返回对象的基类：响应码和响应信息，子类加上各自的返回参数。
 */
public class Response implements Serializable {

	private String respCode;// 响应码
	private String respMsg;// 响应信息

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespMsg() {
		return respMsg;
	}

	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}

}
