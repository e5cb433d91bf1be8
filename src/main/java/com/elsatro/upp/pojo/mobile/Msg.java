/*
 * Types a message by its Head and Body subtypes, with a signature that can be both read and
 * written while head and body are only read.
 */
package com.elsatro.upp.pojo.mobile;

import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.pojo.mobile.head.Head;

import java.io.Serializable;

public interface Msg<V extends Head, T extends Body> extends Serializable{
	public void setSign(String sign);
	public String getSign();
	public V getHead();
	public T getBody();
}
