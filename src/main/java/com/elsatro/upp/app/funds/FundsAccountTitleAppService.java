package com.elsatro.upp.app.funds;

/**
 * Declares no methods.
 */
public interface FundsAccountTitleAppService {
}
