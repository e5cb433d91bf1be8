/*
 * Personal card binding response that carries only the base Response fields.
 */
package com.elsatro.upp.mobile.bindcard;

import com.elsatro.upp.mobile.base.Response;

public class PersonBindCardResponse extends Response {

    //此处没有返回信息。
}
