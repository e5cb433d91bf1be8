/*
 * Only custId carries @ValidationField. The two dates and both paging values have no annotation
 * and arrive as unparsed text.
 */
package com.elsatro.upp.pojo.mobile.body.balance;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 收入支出统计请求body：客户、记录的起止日期和分页，页码与条数以字符串传入。
 */
@ValidationEntity(name = "收入支出统计")
public class BalancePaymentsRequestBody implements Body {

	@ValidationField(name = "custId")
	private String custId;// 客户ID
	/**
	 * The dates stay as strings here, so any parsing into dates, and any failure on malformed
	 * text, happens in the code that reads them.
	 */
	private String beginTradeDate;// 起始交易日期
	private String endTradeDate;// 结束交易日期
	/**
	 * pageSize and pages are independent strings. Nothing in this class checks that they are
	 * numeric, positive or consistent with each other.
	 */
	private String pageSize;// 每页显示条数
	private String pages;// 页数

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getBeginTradeDate() {
		return beginTradeDate;
	}

	public void setBeginTradeDate(String beginTradeDate) {
		this.beginTradeDate = beginTradeDate;
	}

	public String getEndTradeDate() {
		return endTradeDate;
	}

	public void setEndTradeDate(String endTradeDate) {
		this.endTradeDate = endTradeDate;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getPages() {
		return pages;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

}
