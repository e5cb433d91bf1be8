/*
 * Customer app login response with no fields beyond the base Response.
 */
package com.elsatro.upp.mobile.login;

import com.elsatro.upp.mobile.base.Response;

public class AppLoginCustResponse extends Response {

}
