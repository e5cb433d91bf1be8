package com.elsatro.upp.basic;

/**
 * Error-message updates that run in their own transaction, so the saved message outlives a
 * rollback of the caller.
 */
public interface AsynUpdateErrManger<T> {
	
	/**
	 * 更新错误信息
	 * @param id
	 * @param errMsg
	 */
	void newTransactionUpdateErrMsg(String id, String errMsg);
	
	/**
	 * 更新订单的状态及错误信息
	 * @param id
	 * @param status
	 * @param errMsg
	 */
	void newTransactionUpdateErrMsg(String id, T status, String errMsg);
}
