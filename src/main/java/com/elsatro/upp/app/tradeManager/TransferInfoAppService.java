/*
 * Declares one call moving amount from fromCustId to toCustId, given merId.
 */
package com.elsatro.upp.app.tradeManager;

public interface TransferInfoAppService {

	public void transferAmount(String fromCustId,String toCustId,Long amount,String merId)throws Exception;
}
