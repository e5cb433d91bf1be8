/*
 * Tests the audit flow of risk parameters. Adding, updating and deleting each record a change that
 * waits for audit, and the stored parameters change only when a checker passes it. waiting returns
 * the single pending change for a frequency and trade type. found lists the enabled parameters.
 * The test follows one parameter through add and pass, a second audit being refused, an update and
 * reject, and a delete and pass.
 */
package com.elsatro.upp.app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.risk.search.RiskManageAdultInfoSearchAppService;
import com.elsatro.upp.app.risk.search.RiskParamSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.risk.RiskManageAdultInfo;
import com.elsatro.upp.entity.risk.RiskParam;
import com.elsatro.upp.entity.risk.search.RiskManageAdultInfoSearch;
import com.elsatro.upp.entity.risk.search.RiskParamSearch;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.risk.OperationType;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.risk.RiskTradeType;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;

import org.junit.Test;

public class RiskParamAppServiceTest {

	private final RiskParamAppService service = TestContext.bean(RiskParamAppService.class);
	private final RiskManageAdultInfoAppService audit = TestContext.bean(RiskManageAdultInfoAppService.class);
	private final RiskParamSearchAppService params = TestContext.bean(RiskParamSearchAppService.class);
	private final RiskManageAdultInfoSearchAppService audits = TestContext.bean(RiskManageAdultInfoSearchAppService.class);

	/**
	 * Only the login name is set. It is what the change records as its create or audit user.
	 */
	private static LoginAccount account(String name) {
		LoginAccount account = new LoginAccount();
		account.setLoginName(name);
		return account;
	}

	/** The one change waiting for audit of the given frequency and trade type. */
	private RiskManageAdultInfo waiting(RiskFrequency frequency, RiskTradeType tradeType) {
		RiskManageAdultInfoSearch search = new RiskManageAdultInfoSearch();
		search.setFrequency(frequency);
		search.setTradeType(tradeType);
		search.setAduitStatus(AuditStatus.WAIT_AUDIT);
		List<RiskManageAdultInfo> list = audits.findRiskManageAdultInfoPage(new ListPage<RiskManageAdultInfo>(), search).getList();
		// Exactly one pending change must match. Any other pending change with the same frequency
		// and trade type would fail this.
		assertEquals(1, list.size());
		return list.get(0);
	}

	private List<RiskParam> found(RiskFrequency frequency, RiskTradeType tradeType) {
		RiskParamSearch search = new RiskParamSearch();
		search.setFrequency(frequency);
		search.setTradeType(tradeType);
		search.setStatus(Status.ENABLE);
		return params.findRiskParamPage(new ListPage<RiskParam>(), search).getList();
	}

	@Test
	public void changesTakeEffectOnlyWhenTheAuditPassesThem() {
		RiskParam param = new RiskParam();
		param.setTradeType(RiskTradeType.TRANSFER.name());
		param.setUserType(Type.ENTERPRISE);
		param.setFrequency(RiskFrequency.MONTH_TIMES);
		param.setLimitThreshold(30L);
		service.addRiskParam(param, account("maker"));
		RiskManageAdultInfo added = waiting(RiskFrequency.MONTH_TIMES, RiskTradeType.TRANSFER);
		assertEquals("maker", added.getCreateUser());
		assertEquals(OperationType.ADD, added.getOperationType());
		// Before the audit, nothing is enabled under this frequency and trade type.
		assertEquals(0, found(RiskFrequency.MONTH_TIMES, RiskTradeType.TRANSFER).size());

		audit.updateRiskManageAdult(added, account("checker"), AuditStatus.AUDIT_PASS);
		RiskManageAdultInfo audited = audits.getRiskManageAdultInfoById(added.getId());
		assertEquals("checker", audited.getAduitUser());
		// The passed change carries the riskId of the parameter it created.
		RiskParam stored = params.getRiskParamById(audited.getRiskId());
		assertEquals(Long.valueOf(30), stored.getLimitThreshold());
		assertEquals(1, found(RiskFrequency.MONTH_TIMES, RiskTradeType.TRANSFER).size());
		try {
			// A change that has already been audited cannot be audited again, and its status stays
			// AUDIT_PASS.
			audit.updateRiskManageAdult(added, account("checker"), AuditStatus.AUDIT_REJECT);
			fail("an audited change is not audited again");
		} catch (IfpApplicationException e) {
			assertEquals(AuditStatus.AUDIT_PASS, audits.getRiskManageAdultInfoById(added.getId()).getAduitStatus());
		}

		// Only the local copy holds 40. The stored value stays 30, because the update is rejected
		// below.
		stored.setLimitThreshold(40L);
		service.updateRiskParam(stored, account("maker"));
		audit.updateRiskManageAdult(waiting(RiskFrequency.MONTH_TIMES, RiskTradeType.TRANSFER), account("checker"), AuditStatus.AUDIT_REJECT);
		assertEquals(Long.valueOf(30), params.getRiskParamById(stored.getId()).getLimitThreshold());

		service.deleteRiskParam(stored.getId(), account("maker"));
		audit.updateRiskManageAdult(waiting(RiskFrequency.MONTH_TIMES, RiskTradeType.TRANSFER), account("checker"), AuditStatus.AUDIT_PASS);
		// Passing the delete removes the parameter, so the lookup by id returns null.
		assertNull(params.getRiskParamById(stored.getId()));
	}

	@Test(expected = IfpApplicationException.class)
	public void aParameterWithoutItsRequiredFieldsIsRefused() {
		// A parameter with none of its fields set is refused when it is added.
		service.addRiskParam(new RiskParam(), account("maker"));
	}
}
