/*
 * Whenever the Spring context refreshes, reads funds-data.properties as UTF-8 and stores whatever
 * is missing. A title.<id> key yields a title and the platform's default-currency account under
 * it. A rule.<BizType>.<TradeStep> key yields a rule and its details. Every piece is looked up
 * before it is created, so a repeated refresh stores nothing twice. Keys with other prefixes are
 * ignored.
 */
package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.funds.AcctRuleAppService;
import com.elsatro.upp.app.funds.AcctRuleDetailAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.FundsAccountTitleAppService;
import com.elsatro.upp.app.funds.search.AcctRuleSearchAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.funds.rule.AcctRule;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleSearch;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.AcctType;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.BookAcctType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.google.code.lightssh.common.model.page.ListPage;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Stores the account titles, the platform's accounts and the accounting rules of
 * funds-data.properties that are not stored yet, when the program starts.
 */
@Component
public class FundsDataInitializer {

	@Autowired
	private FundsAccountTitleAppService fundsAccountTitleAppService;

	@Autowired
	private FundsAccountAppService fundsAccountAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	@Autowired
	private AcctRuleAppService acctRuleAppService;

	@Autowired
	private AcctRuleDetailAppService acctRuleDetailAppService;

	@Autowired
	private AcctRuleSearchAppService acctRuleSearchAppService;

	/**
	 * ContextRefreshedEvent fires on every refresh of a context, so the existence checks below are
	 * what keep reloads from duplicating data.
	 */
	@EventListener(ContextRefreshedEvent.class)
	public void load() throws IOException {
		Properties data = new Properties();
		// If the file is absent, the stream is null and the reader's constructor throws
		// NullPointerException, which fails the refresh.
		data.load(new InputStreamReader(getClass().getResourceAsStream("/funds-data.properties"), StandardCharsets.UTF_8));
		// The TreeSet makes the order fixed: all rule keys ("rule." sorts first) before all title
		// keys, each group in key order.
		for (String key : new TreeSet<String>(data.stringPropertyNames())) {
			// The enum parts must name existing constants, or valueOf throws and loading stops.
			String[] parts = key.split("\\.");
			if ("title".equals(parts[0])) {
				// A title value is name,side, for example "Cash,DEBIT". The name is stored on the
				// title, and the side is given to its platform account.
				title(parts[1], data.getProperty(key).split(","));
			} else if ("rule".equals(parts[0])) {
				// A rule value lists its details separated by ";".
				rule(BizType.valueOf(parts[1]), TradeStep.valueOf(parts[2]), data.getProperty(key).split(";"));
			}
		}
	}

	/**
	 * The title and its account are checked separately, so a stored title that lacks a platform
	 * account still gets one.
	 */
	private void title(String id, String[] value) {
		if (fundsAccountTitleAppService.get(id) == null) {
			FundsAccountTitle title = new FundsAccountTitle();
			title.setId(id);
			title.setName(value[0]);
			title.setSequence(1L);
			fundsAccountTitleAppService.create(title);
		}
		FundsAccountSearch search = new FundsAccountSearch();
		search.setCustId(FundsAccount.PLATFORM_CUST_ID);
		search.setTitleId(id);
		// A page of size one is enough, because only the total count is read.
		if (fundsAccountSearchAppService.findFundsAccountPage(new ListPage<FundsAccount>(1), search).getAllSize() == 0) {
			fundsAccountAppService.create(FundsAccountAppServiceImpl.newAccount(FundsAccount.PLATFORM_CUST_ID, id,
					FundsAccount.DEFAULT_CURRENCY, AcctSide.valueOf(value[1]), true));
		}
	}

	private void rule(BizType bizType, TradeStep tradeStep, String[] details) {
		AcctRuleSearch search = new AcctRuleSearch();
		search.setBizType(bizType);
		search.setTradeStep(tradeStep);
		// A rule already stored for the pair is left as it is, details included, so later edits to
		// that key in the file are not applied.
		if (acctRuleSearchAppService.findAcctRulePage(new ListPage<AcctRule>(1), search).getAllSize() > 0) {
			return;
		}
		AcctRule rule = new AcctRule();
		rule.setBizType(bizType);
		rule.setTradeStep(tradeStep);
		acctRuleAppService.create(rule);
		// Each detail is type:debitType:debitTitle:creditType:creditTitle and takes sequence 1, 2,
		// … in file order; booking walks the details in that order.
		for (int i = 0; i < details.length; i++) {
			String[] field = details[i].split(":");
			AcctRuleDetail detail = new AcctRuleDetail();
			detail.setRuleId(rule.getId());
			detail.setSequence(Long.valueOf(i + 1));
			detail.setType(AcctType.valueOf(field[0]));
			detail.setDebitType(BookAcctType.valueOf(field[1]));
			detail.setDebitTitle(field[2]);
			detail.setCreditType(BookAcctType.valueOf(field[3]));
			detail.setCreditTitle(field[4]);
			acctRuleDetailAppService.create(detail);
		}
	}
}
