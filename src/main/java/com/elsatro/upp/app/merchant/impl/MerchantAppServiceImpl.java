package com.elsatro.upp.app.merchant.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ChannelProductSearchAppService;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.fee.FeeRuleSearchAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.merchant.MerchantAppService;
import com.elsatro.upp.app.merchant.PayFeeInfoAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.app.tradeManager.impl.TradePayAppServiceImpl;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.PasswordLockException;
import com.elsatro.upp.constant.FilePathConstants;
import com.elsatro.upp.entity.channel.ChannelMerchantInfo;
import com.elsatro.upp.entity.channel.ChannelProductInfo;
import com.elsatro.upp.entity.merchant.MerchantBookInfo;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.MerchantRefFeeInfo;
import com.elsatro.upp.entity.merchant.MerchantRefParentMerchant;
import com.elsatro.upp.entity.merchant.PayFeeInfo;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.merchant.MerchantBookType;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.enums.merchant.PayStatus;
import com.elsatro.upp.enums.merchant.PayType;
import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.model.Period;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchants, each an existing customer (custId), with: fee links (MerchantRefFeeInfo, its own fees
 * with no parent and those of each parent pair); parent ratios (MerchantRefParentMerchant, the
 * parent an AGENT; parentId holds Flag YES while the merchant has one, else NO); products (productIds:
 * ChannelProductInfo ids, kept as ChannelMerchantInfo rows of the product's channel and type);
 * contract files (MerchantBookInfo, one per book type) and pay fees (PayFeeInfo). The status
 * follows the effective period: ENABLE once effectiveTimeStart is reached, DISABLE at
 * effectiveTimeEnd.
 */
@Service
@Transactional
public class MerchantAppServiceImpl extends BaseAppServiceImpl<MerchantInfo> implements MerchantAppService {

	/**
	 * Where the upload leaves a merchant's new contract files: STAGING + merchantId + "/" + the
	 * MerchantBookType name + "_" + the file name.
	 */
	public static final String STAGING = FilePathConstants.UPP_MERCHANT_UPLOAD + "upload/";

	/** The period has ended. */
	private static final String ENDED = " where m.status = ? and m.effectiveTimeEnd <= ?";

	/** The period has begun, and the merchant was not changed (for example frozen) since. */
	private static final String BEGUN = " where m.status = ? and m.effectiveTimeStart <= ? and m.effectiveTimeEnd > ?"
			+ " and (m.updateTime is null or m.effectiveTimeStart > m.updateTime)";

	/**
	 * Month strings are six digits, year then month, with no separator.
	 */
	private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

	@Autowired
	private MerchantSearchAppService merchantSearchAppService;

	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	@Autowired
	private FeeRuleSearchAppService feeRuleSearchAppService;

	@Autowired
	private ChannelProductSearchAppService channelProductSearchAppService;

	@Autowired
	private PayFeeInfoAppService payFeeInfoAppService;

	@Autowired
	private CustPayPasswordAppService custPayPasswordAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	@Autowired
	private FundsAppService fundsAppService;

	/** The lists replace the merchant's fee links, products and parent ratios (null: none). */
	public void addOrUpdateMerchant(MerchantInfo merchantInfo, List<MerchantRefFeeInfo> list, List<String> productIds,
			List<MerchantRefParentMerchant> parentMerchant) {
		// The merchant is saved first, so a new merchant has its id before the links are written.
		saveMerchant(merchantInfo);
		// All parent ratios are cleared, so the given list replaces them instead of being merged.
		execute("delete from MerchantRefParentMerchant r where r.merchantId = ?", merchantInfo.getId());
		// Ratios go before fees, because replaceFees refuses a fee whose parent has no ratio.
		saveRatios(merchantInfo, parentMerchant);
		replaceFees(merchantInfo.getId(), false, null, list);
		replaceProducts(merchantInfo.getId(), productIds);
	}

	public void addOrUpdateBaseMerchant(MerchantInfo merchantInfo, List<MerchantRefFeeInfo> list, List<String> productIds) {
		saveMerchant(merchantInfo);
		replaceFees(merchantInfo.getId(), false, null, list);
		replaceProducts(merchantInfo.getId(), productIds);
	}

	/** The given ratios are added or replace the stored ones of their parents; list replaces all fee links. */
	public void addOrUpdateBaseMerchantRation(MerchantInfo merchantInfo, List<MerchantRefFeeInfo> list,
			List<MerchantRefParentMerchant> parentMerchant) {
		saveMerchant(merchantInfo);
		// Ratios to parents not in the list are kept.
		saveRatios(merchantInfo, parentMerchant);
		replaceFees(merchantInfo.getId(), false, null, list);
	}

	/** list replaces the fee links of the pair (a blank parent: the merchant's own fees). */
	public void editTwoMerchantFee(String merchantId, String parentMerchantId, List<MerchantRefFeeInfo> list) {
		// A blank parent becomes null, which stands for the merchant's own fees.
		replaceFees(required(merchantId).getId(), true, StringUtils.trimToNull(parentMerchantId), list);
	}

	/** Removes the pair's ratio and the pair's fee links. */
	public void deleteMerchantRation(String merchantId, String parentMerchantId) {
		MerchantInfo merchant = required(merchantId);
		if (StringUtils.isBlank(parentMerchantId)
				|| merchantSearchAppService.findMerchantRefParentMerchant(merchantId, parentMerchantId).isEmpty()) {
			throw new IfpApplicationException("商户[" + merchantId + "]与上级商户[" + parentMerchantId + "]没有比例");
		}
		execute("delete from MerchantRefParentMerchant r where r.merchantId = ? and r.parentMerchantId = ?", merchantId,
				parentMerchantId);
		// With no list, the pair's fee links are only deleted.
		replaceFees(merchantId, true, parentMerchantId, null);
		// The parent flag is recomputed, since this may have been the last ratio.
		markParent(merchant);
	}

	/** ENABLE becomes DISABLE and the reverse. */
	public void frozenOrActivationMechant(String merchantId) {
		MerchantInfo merchant = required(merchantId);
		// Any status other than ENABLE, null included, becomes ENABLE.
		merchant.setStatus(Status.ENABLE.equals(merchant.getStatus()) ? Status.DISABLE : Status.ENABLE);
		// After this, effectiveTimeStart is no later than updateTime, so BEGUN no longer
		// re-enables a merchant frozen after its period began.
		merchant.setUpdateTime(Calendar.getInstance());
		update(merchant);
	}

	public byte[] downloadMerchantFile(String merchantId, MerchantBookType type) {
		MerchantBookInfo book = getMerchantBookInfoByMerchantIdAndType(merchantId, type);
		if (book == null) {
			throw new IfpApplicationException("商户[" + merchantId + "]没有" + type + "文件");
		}
		try {
			// fileName holds the file's full path, as set by updateMerchantBookFile.
			return FileUtils.readFileToByteArray(new File(book.getFileName()));
		} catch (IOException e) {
			throw new IfpApplicationException("商户文件读取失败: " + e.getMessage(), e);
		}
	}

	/**
	 * Moves the merchant's staged files (STAGING) to UPP_MERCHANT_UPLOAD + merchantId and records
	 * each as the merchant's MerchantBookInfo of its book type (fileName: the file's path), in place
	 * of the earlier one. A name that starts with no book type refuses the upload, before any file is
	 * moved.
	 */
	public void updateMerchantBookFile(String merchantId) {
		required(merchantId);
		// listFiles gives null when the directory is missing; isEmpty treats null like an empty
		// array.
		File[] files = new File(STAGING, merchantId).listFiles();
		if (ArrayUtils.isEmpty(files)) {
			throw new IfpApplicationException("商户[" + merchantId + "]没有待更新的合同文件");
		}
		MerchantBookType[] types = new MerchantBookType[files.length];
		for (int i = 0; i < files.length; i++) { // every name is checked before any file is moved
			for (MerchantBookType each : MerchantBookType.values()) {
				// When a name starts with more than one type prefix, the last match in values()
				// order wins.
				types[i] = files[i].getName().startsWith(each.name() + "_") ? each : types[i];
			}
			if (types[i] == null) {
				throw new IfpApplicationException("文件名[" + files[i].getName() + "]须以合同类型开头");
			}
		}
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			MerchantBookType type = types[i];
			// The target keeps the staged name, type prefix included.
			File target = new File(FilePathConstants.UPP_MERCHANT_UPLOAD + merchantId, file.getName());
			try {
				// A failure here stops the call, but files already copied and deleted stay moved,
				// since files are outside the transaction.
				FileUtils.copyFile(file, target);
			} catch (IOException e) {
				throw new IfpApplicationException("商户文件保存失败: " + e.getMessage(), e);
			}
			MerchantBookInfo stored = getMerchantBookInfoByMerchantIdAndType(merchantId, type);
			// A stored book is a loaded entity, so its changes are saved at flush; only a new one
			// is inserted.
			MerchantBookInfo book = stored == null ? new MerchantBookInfo() : stored;
			book.setMerchantId(merchantId);
			book.setBookType(type);
			book.setFileName(target.getPath());
			book.setStatus(Status.ENABLE);
			book.setUpdateTime(Calendar.getInstance());
			if (stored == null) {
				insert(book);
			}
			// A staged file that cannot be deleted stays and is moved again by the next call.
			FileUtils.deleteQuietly(file);
		}
		// The changed books are written now, so a failing write is raised by this call.
		getSession().flush();
	}

	public MerchantBookInfo getMerchantBookInfoByMerchantIdAndType(String merchantId, MerchantBookType type) {
		// bookType is compared by its name.
		return first("from MerchantBookInfo b where b.merchantId = ? and b.bookType = ?",
				Arrays.asList(merchantId, type.name()));
	}

	/** The fee (fen) of the months monthStart to monthEnd (yyyyMM, both included) at amount (fen) a month. */
	public String getMerchantPayFeeByPayFeeInfo(PayFeeInfo payFeeInfo) {
		// Both ends are included. Equal months give 1 month, three months at 500 give "1500", and
		// an end before the start gives less than 1.
		long months = ChronoUnit.MONTHS.between(month(payFeeInfo.getMonthStart()), month(payFeeInfo.getMonthEnd())) + 1;
		if (payFeeInfo.getAmount() == null || payFeeInfo.getAmount() <= 0 || months < 1) {
			throw new IfpApplicationException("月缴费金额须大于0，结束月份不能早于开始月份");
		}
		return String.valueOf(payFeeInfo.getAmount() * months);
	}

	/**
	 * Stores the merchant's fee as NO_PAY, with the merchant's customer name and parent flag, its
	 * totalAmount (getMerchantPayFeeByPayFeeInfo) and its endTime (the start of the month after
	 * monthEnd).
	 */
	public PayFeeInfo addPayFeeInfo(PayFeeInfo payFeeInfo) {
		MerchantInfo merchant = required(payFeeInfo.getMerchantId());
		payFeeInfo.setTotalAmount(getMerchantPayFeeByPayFeeInfo(payFeeInfo));
		payFeeInfo.setMerchantName(merchant.getCustName());
		payFeeInfo.setParentId(merchant.getParentId());
		payFeeInfo.setStatus(PayStatus.NO_PAY);
		// endTime is midnight, in the system's default time zone, on the first day of the month
		// after monthEnd.
		payFeeInfo.setEndTime(Date.from(month(payFeeInfo.getMonthEnd()).plusMonths(1).atDay(1)
				.atStartOfDay(ZoneId.systemDefault()).toInstant()));
		payFeeInfoAppService.create(payFeeInfo);
		return payFeeInfo;
	}

	/**
	 * Pays the merchant's NO_PAY fee of totalAmount (amount): checks the pay password of the
	 * merchant's (enterprise) customer, then books the fee from the customer's CNY funds account to
	 * the platform's fee income (the FEE detail of TRADE.SUCCESS, order type MER_FEE, no amount). A
	 * refused password leaves the fee unpaid and keeps its error count.
	 */
	@Transactional(noRollbackFor = { IfpApplicationException.class, PasswordLockException.class })
	public void payFee(String payFeeId, String payFeeIdPassword, Long amount, String merchantId) {
		// A null id is refused without a lookup.
		PayFeeInfo payFee = payFeeId == null ? null : payFeeInfoAppService.getWithLock(payFeeId);
		if (payFee == null || !payFee.getMerchantId().equals(merchantId) || payFee.getStatus() != PayStatus.NO_PAY) {
			throw new IfpApplicationException("商户[" + merchantId + "]没有待缴费用[" + payFeeId + "]");
		}
		// The amount is compared as its decimal string with totalAmount, which is also
		// String.valueOf of a long. So 1500 matches "1500", but "01500" would match nothing.
		if (amount == null || !String.valueOf(amount).equals(payFee.getTotalAmount())) {
			throw new IfpApplicationException("缴费金额应为" + payFee.getTotalAmount() + "分");
		}
		String custId = required(merchantId).getCustId();
		// The customer's account is found before the password is checked, so a customer without
		// one is refused first.
		String accountId = TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService, custId);
		// The password is checked before anything is booked. With noRollbackFor, what this check
		// records is committed even when it refuses.
		custPayPasswordAppService.verifyEnterprisePayPassword(custId, payFeeIdPassword);
		PayBill bill = new PayBill(BizType.TRADE, TradeStep.SUCCESS, PayBill.OrderType.MER_FEE, PayBill.ReconStatus.NONEED,
				payFee.getId(), 0L);
		bill.setDescription("商户缴费");
		// The amount booked is the checked amount, equal to totalAmount.
		fundsAppService.booking(bill, null, accountId, amount);
		// The fee is marked paid only after booking returns.
		payFee.setStatus(PayStatus.PAY_SUCCESS);
		payFee.setPayType(PayType.BALANCE);
		payFee.setPayTime(new Date());
		payFeeInfoAppService.update(payFee);
	}

	/** Moves each merchant (its row, one by one) whose period has ended or begun to DISABLE or ENABLE. */
	public void updateMerchantInfoStatusByList() {
		Date now = new Date();
		// Both lists are read before any update. One holds ENABLE merchants and the other DISABLE
		// ones, so no merchant is in both.
		List<MerchantInfo> ended = listByHql("from MerchantInfo m" + ENDED, Arrays.asList(Status.ENABLE.name(), now));
		List<MerchantInfo> begun = listByHql("from MerchantInfo m" + BEGUN, Arrays.asList(Status.DISABLE.name(), now, now));
		for (List<MerchantInfo> merchants : Arrays.asList(ended, begun)) {
			for (MerchantInfo merchant : merchants) {
				// The identity test tells which list is being walked.
				merchant.setStatus(merchants == ended ? Status.DISABLE : Status.ENABLE);
				// updateTime becomes now, which is at or after effectiveTimeStart. So a merchant
				// enabled here and frozen later is not enabled again by BEGUN.
				merchant.setUpdateTime(Calendar.getInstance());
				update(merchant);
			}
		}
	}

	/** The same moves as updateMerchantInfoStatusByList, each as one update statement. */
	public void updateMerchantInfoStatus() {
		Date now = new Date();
		String set = "update MerchantInfo m set m.status = ?, m.updateTime = ?";
		// Parameters bind in placeholder order: first the set values (status, time), then the
		// where values.
		execute(set + ENDED, Status.DISABLE.name(), now, Status.ENABLE.name(), now);
		// Bulk updates skip entities already loaded in this session; those keep their old status.
		execute(set + BEGUN, Status.ENABLE.name(), now, Status.DISABLE.name(), now, now);
	}

	/**
	 * Checks and saves the merchant: customer, names, account date, type, level and an effective end
	 * (effectiveTime, when given, sets both ends); the parent flag stays the stored one, a status not
	 * given the stored one (new: by the period).
	 */
	private void saveMerchant(MerchantInfo merchant) {
		if (StringUtils.isAnyBlank(merchant.getCustId(), merchant.getCustName(), merchant.getAccountDate())
				|| merchant.getType() == null || merchant.getMerchantLevel() == null) {
			throw new IfpApplicationException("商户的企业编号、企业名称、结算周期、类型和等级不能为空");
		}
		if (custBaseSearchAppService.findById(merchant.getCustId()) == null) {
			throw new IfpApplicationException("客户[" + merchant.getCustId() + "]不存在");
		}
		// isUniqueProperty must hold for both custId and custName.
		if (!isUniqueProperty("custId", merchant) || !isUniqueProperty("custName", merchant)) {
			throw new IfpApplicationException("企业[" + merchant.getCustId() + "/" + merchant.getCustName() + "]已是商户");
		}
		Period period = merchant.getEffectiveTime();
		if (period != null) {
			// A period replaces both ends; a period without a start leaves effectiveTimeStart
			// null.
			merchant.setEffectiveTimeStart(calendar(period.getStart()));
			merchant.setEffectiveTimeEnd(calendar(period.getEnd()));
		}
		if (merchant.getEffectiveTimeEnd() == null) {
			throw new IfpApplicationException("商户有效期的结束时间不能为空");
		}
		MerchantInfo stored = merchant.isInsert() ? null : get(merchant.getId());
		Calendar now = Calendar.getInstance();
		if (stored != null) {
			merchant.setCreatedTime(stored.getCreatedTime());
		}
		// Only markParent changes the flag of a stored merchant.
		merchant.setParentId(stored == null ? Flag.NO.name() : stored.getParentId());
		if (merchant.getStatus() == null) {
			Calendar start = merchant.getEffectiveTimeStart();
			// This uses the same limits as ENDED and BEGUN: begun once start <= now (or when there
			// is no start), ended once end <= now.
			boolean effective = (start == null || !start.after(now)) && merchant.getEffectiveTimeEnd().after(now);
			// A stored merchant keeps its status; only a new one takes it from the period.
			merchant.setStatus(stored != null ? stored.getStatus() : effective ? Status.ENABLE : Status.DISABLE);
		}
		// updateTime is always set to now. An edited DISABLE merchant whose period has already
		// begun therefore stays disabled, because BEGUN requires effectiveTimeStart > updateTime.
		merchant.setUpdateTime(now);
		if (stored == null) {
			create(merchant);
		} else {
			update(merchant);
		}
	}

	/** Adds or replaces the merchant's ratio to each given parent: another merchant, an AGENT, 0 < ratio <= 1. */
	private void saveRatios(MerchantInfo merchant, List<MerchantRefParentMerchant> ratios) {
		// With no list nothing is added, but the parent flag is still recomputed.
		for (MerchantRefParentMerchant ratio : ratios == null ? Collections.<MerchantRefParentMerchant>emptyList() : ratios) {
			MerchantInfo parent = get(ratio.getParentMerchantId());
			if (parent == null || parent.getId().equals(merchant.getId()) || parent.getMerchantLevel() != MerchantLevel.AGENT) {
				throw new IfpApplicationException("上级商户[" + ratio.getParentMerchantId() + "]须为另一代理商");
			}
			// The ratio must be above 0 and at most 1: 0.5 and 1 pass; 0 and 1.01 are refused.
			if (ratio.getRatio() == null || ratio.getRatio().signum() <= 0 || ratio.getRatio().compareTo(BigDecimal.ONE) > 0) {
				throw new IfpApplicationException("上级商户[" + parent.getId() + "]的比例须大于0且不大于1");
			}
			// The pair's old row is deleted before the new one is inserted, so each pair keeps at
			// most one ratio.
			execute("delete from MerchantRefParentMerchant r where r.merchantId = ? and r.parentMerchantId = ?",
					merchant.getId(), parent.getId());
			ratio.setMerchantId(merchant.getId());
			// insertNew drops any id the caller set, so the row is always inserted as new.
			insertNew(ratio);
		}
		markParent(merchant);
	}

	/** Sets the merchant's parent flag: YES while it has a parent ratio. */
	private void markParent(MerchantInfo merchant) {
		boolean hasParent = !merchantSearchAppService.findMerchantRefParentMerchant(merchant.getId(), null).isEmpty();
		merchant.setParentId((hasParent ? Flag.YES : Flag.NO).name());
		update(merchant);
	}

	/**
	 * Replaces the merchant's fee links (pair: only those of parentId, null for its own fees) by the
	 * given ones, each naming a stored fee rule and no parent or one with a ratio.
	 */
	private void replaceFees(String merchantId, boolean pair, String parentId, List<MerchantRefFeeInfo> fees) {
		// Not pair: all fee links are deleted. Pair with a null parent: only the merchant's own
		// fees. Otherwise: only those of that parent.
		String delete = "delete from MerchantRefFeeInfo f where f.merchantId = ?";
		if (!pair) {
			execute(delete, merchantId);
		} else if (parentId == null) {
			execute(delete + " and f.parentMerchantId is null", merchantId);
		} else {
			execute(delete + " and f.parentMerchantId = ?", merchantId, parentId);
		}
		for (MerchantRefFeeInfo fee : fees == null ? Collections.<MerchantRefFeeInfo>emptyList() : fees) {
			fee.setMerchantId(merchantId);
			// Outside a pair, each fee keeps its own parent, with a blank parent turned into null.
			fee.setParentMerchantId(pair ? parentId : StringUtils.trimToNull(fee.getParentMerchantId()));
			if (feeRuleSearchAppService.getFeeRuleById(fee.getFeeRuleId()) == null) {
				throw new IfpApplicationException("收费规则[" + fee.getFeeRuleId() + "]不存在");
			}
			// A fee with a parent needs an existing ratio to that parent.
			if (fee.getParentMerchantId() != null
					&& merchantSearchAppService.findMerchantRefParentMerchant(merchantId, fee.getParentMerchantId()).isEmpty()) {
				throw new IfpApplicationException("商户[" + merchantId + "]与上级商户[" + fee.getParentMerchantId() + "]没有比例");
			}
			insertNew(fee);
		}
	}

	/** Replaces the merchant's products (ChannelMerchantInfo rows) by the given ChannelProductInfo ids. */
	private void replaceProducts(String merchantId, List<String> productIds) {
		execute("delete from ChannelMerchantInfo c where c.merchantId = ?", merchantId);
		for (String productId : productIds == null ? Collections.<String>emptyList() : productIds) {
			ChannelProductInfo product = channelProductSearchAppService.getChannelProductInfoById(productId);
			if (product == null) {
				throw new IfpApplicationException("渠道产品[" + productId + "]不存在");
			}
			ChannelMerchantInfo row = new ChannelMerchantInfo();
			row.setMerchantId(merchantId);
			// Only the product's channel and type are stored, not the product id.
			row.setChannelId(product.getChannelId());
			row.setProductTypeId(product.getProductTypeId());
			insertNew(row);
		}
	}

	private MerchantInfo required(String merchantId) {
		MerchantInfo merchant = getWithLock(merchantId);
		if (merchant == null) {
			throw new IfpApplicationException("商户[" + merchantId + "]不存在");
		}
		return merchant;
	}

	private void insertNew(UUIDModel row) {
		// Dropping the id makes insert add a new row even for an object passed in with an id.
		row.setId(null);
		insert(row);
	}

	private void execute(String hql, Object... params) {
		// Parameters bind in the order of the ? placeholders.
		createQuery(hql, Arrays.asList(params)).executeUpdate();
	}

	private static YearMonth month(String month) {
		try {
			// A null month becomes "" and fails the parse, so it is refused with the same format
			// message.
			return YearMonth.parse(StringUtils.trimToEmpty(month), MONTH);
		} catch (DateTimeParseException e) {
			throw new IfpApplicationException("缴费月份应为yyyyMM: " + month);
		}
	}

	private static Calendar calendar(Date date) {
		// A null date gives a null Calendar, so a period without a start leaves effectiveTimeStart
		// empty, and the merchant counts as begun.
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}
}
