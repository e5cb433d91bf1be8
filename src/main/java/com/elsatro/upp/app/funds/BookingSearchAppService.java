/*
 * Declares one lookup that lists the FundsAccountTitle entries for a given prentId.
 */
package com.elsatro.upp.app.funds;

import com.elsatro.upp.entity.funds.account.FundsAccountTitle;

import java.util.List;

public interface BookingSearchAppService {
	List<FundsAccountTitle> getAccountTitleByPrentId(String prentId);

}
