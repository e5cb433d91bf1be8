/*
 * Runnable that carries an id, an error message and an optional status; when run, it hands them to
 * an AsynUpdateErrManger, choosing the overload by whether a status was supplied.
 */
package com.elsatro.upp.basic;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
* AsynUpdateErrMsg 
* 开启新事务，更新错误信息
* 如果异步不调用此类，则回滚父级事务中的错误信息。
 */
public class AsynUpdateErrMsg<T> implements Runnable{
	private static final Logger logger=LoggerFactory.getLogger(AsynUpdateErrMsg.class);
	private AsynUpdateErrManger<T> asynUpdateErrManger;
	private String id;
	private String errMsg;
	private T status;
	/**
	 * 
	 * AsynUpdateErrMsg 构造方法
	 * @param manger
	 * @param id
	 * @param errMsg
	 */
	public AsynUpdateErrMsg(AsynUpdateErrManger manger,String id,String errMsg) {
		this.asynUpdateErrManger = manger;
		this.id=id;
		this.errMsg=errMsg;
	}
	/**
	 * 
	 * AsynUpdateErrMsg 构造方法
	 * @param manger
	 * @param id
	 * @param status
	 * @param errMsg
	 */
	public AsynUpdateErrMsg(AsynUpdateErrManger manger,String id,T status,String errMsg) {
		this.asynUpdateErrManger = manger;
		this.id=id;
		this.status=status;
		this.errMsg=errMsg;
	}
	
	public void run() {
		// Any exception from the manager is logged with its message only and then swallowed, so
		// run returns normally and its caller never sees the failure.
		try{
			// A null status, whether left unset by the three-argument constructor or passed in
			// explicitly, selects the update that records only the message.
			if(status==null)
				asynUpdateErrManger.newTransactionUpdateErrMsg(this.id,this.errMsg);
			else
				asynUpdateErrManger.newTransactionUpdateErrMsg(this.id,this.status,this.errMsg);
		}catch(Exception e){
			//保存错误信息抛出异常，如果出现这种情况，则无法保存业务错误信息。
			logger.error("异步保存业务错误信息发生异常:[{}]",e.getMessage());
		}

	}
}
