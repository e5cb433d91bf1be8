/*
 * Checks ValidationUtil.validation on one FundsAccount and on a list of them. account() sets every
 * field the check needs. A list with a blank field in its second element must be refused with a
 * message that names the element's position and the field.
 */
package com.elsatro.upp.util;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.enums.basic.AcctSide;

import java.util.Arrays;

import org.junit.Test;

public class ValidationUtilTest {

	/**
	 * Every field the validation requires is set, so the bare account passes.
	 */
	private static FundsAccount account() {
		FundsAccount account = new FundsAccount();
		account.setCustId("CP2024010100000001");
		account.setTitleId("2001");
		account.setAcctSide(AcctSide.CREDIT);
		account.setStatus(FundsAccount.Status.EFFCTIVE);
		account.setAcctType(FundsAccount.AcctType.ALL_PERMIT);
		account.setBalance(0L);
		account.setIsNegAtive(false);
		return account;
	}

	@Test
	public void aCompleteEntityPassesAndAMissingFieldIsNamed() {
		ValidationUtil.validation(account(), FundsAccount.class);
		FundsAccount second = account();
		// A title id of only a space counts as missing.
		second.setTitleId(" ");
		try {
			ValidationUtil.validation(Arrays.asList(account(), second), FundsAccount.class);
			fail("a blank required field must be refused");
		} catch (IfpApplicationException e) {
			// The message gives the position counted from 1, [2] for the second account, and the
			// field's label.
			assertTrue(e.getMessage(), e.getMessage().contains("[2]") && e.getMessage().contains("会计科目编号"));
		}
	}
}
