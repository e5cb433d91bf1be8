/*
 * Adds no fields or methods, so it carries only what Response carries.
 */
package com.elsatro.upp.mobile.unbindcard;

import com.elsatro.upp.mobile.base.Response;

public class EnterpriseUnBundAccountResponse extends Response {
}
