/*
 * Method-less marker that makes a type serializable and fit for Msg's body parameter.
 */
package com.elsatro.upp.pojo.mobile.body;

import java.io.Serializable;

public interface Body extends Serializable{
}
