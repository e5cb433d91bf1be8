/*
 * Pairs a total count with a finished count to test for completion. Both are mutable, nullable
 * Longs.
 */
package com.elsatro.upp.pojo.funds;

import java.io.Serializable;

public class CheckFinishBalance implements Serializable{
	private Long totalNum;
	private Long finishNum;

	public CheckFinishBalance(Long totalNum,Long finishNum){
		this.totalNum = totalNum;
		this.finishNum = finishNum;
	}
	
	public Long getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Long totalNum) {
		this.totalNum = totalNum;
	}

	public Long getFinishNum() {
		return finishNum;
	}

	public void setFinishNum(Long finishNum) {
		this.finishNum = finishNum;
	}
	
	/**
	 * Compares by value with Long.equals: 5 and 5 gives true, while 5 and 4, or a null finishNum,
	 * gives false. A null totalNum always gives false.
	 */
	public boolean isFinish() {
		return totalNum != null && totalNum.equals(finishNum);
	}

}
