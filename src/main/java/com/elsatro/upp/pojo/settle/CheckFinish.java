/*
 * Tracks total versus finished counts to report completion.
 */
package com.elsatro.upp.pojo.settle;

/**
 * 商户结算是否完成
 */
public class CheckFinish {
	
	//总数
	private Long totalNum;
	//已结算数量
	private Long finishNum;
	
	public CheckFinish(Long totalNum,Long finishNum){
		this.totalNum = totalNum;
		this.finishNum = finishNum;
	}
	
	public boolean isFinish(){
		// equals compares values, not Long identity; a null totalNum throws, and a null finishNum
		// gives false.
		return (totalNum.equals(finishNum));
	}
}
