/*
 * Declares an empty recharge service contract with no methods of its own.
 */
package com.elsatro.upp.app.tradeManager.deposit;

public interface PayRechargeAppService {  

}
