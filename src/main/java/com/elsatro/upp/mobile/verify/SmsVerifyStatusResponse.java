/*
 * Has no members of its own and serves as a distinct Response subtype.
 */
package com.elsatro.upp.mobile.verify;

import com.elsatro.upp.mobile.base.Response;

public class SmsVerifyStatusResponse extends Response {
}
