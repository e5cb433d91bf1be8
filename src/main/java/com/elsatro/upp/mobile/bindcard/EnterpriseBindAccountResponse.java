/*
 * Enterprise account binding response adding no fields to the base Response.
 */
package com.elsatro.upp.mobile.bindcard;

import com.elsatro.upp.mobile.base.Response;

public class EnterpriseBindAccountResponse extends Response{
}
