package com.elsatro.upp.app.channel.impl;

import com.elsatro.upp.basic.AsynUpdateErrManger;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleInfo;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.transfer.PayTransferInfo;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.enums.merchant.settle.MerchantSettleStatus;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;
import com.elsatro.upp.enums.tradeManger.DepositStatus;
import com.elsatro.upp.enums.tradeManger.PayTransferInfoStatus;
import com.elsatro.upp.enums.tradeManger.RefundStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.elsatro.upp.enums.tradeManger.WithdrawStatus;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The AsynUpdateErrManger of the orders that the channels' notices complete (bean
 * "channelOrderErrManager"): writes an order's status and error text in a transaction of its own, so
 * they outlive a rollback of the caller. The order's kind is known by its status's enum type; the
 * form without a status writes the text on the order of that id whatever its kind.
 */
@Service("channelOrderErrManager")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class ChannelOrderErrManager implements AsynUpdateErrManger<Enum<?>> {

	/** Status enum type: the order's entity, its status field and its error text field. */
	private static final Map<Class<?>, Object[]> ORDERS = new HashMap<Class<?>, Object[]>();
	static {
		// The names are the fields as declared on each entity (MerchantSettleInfo's is
		// desciption). write() finds them by reflection, so renaming an entity field breaks only
		// at run time.
		ORDERS.put(DepositStatus.class, new Object[] { PayRechargeInfo.class, "status", "description" });
		ORDERS.put(WithdrawStatus.class, new Object[] { PayWithdrawInfo.class, "withdrawStatus", "description" });
		ORDERS.put(PayTransferInfoStatus.class, new Object[] { PayTransferInfo.class, "status", "description" });
		ORDERS.put(TradeStatus.class, new Object[] { PayTradeInfo.class, "tradeStatus", "remark" });
		ORDERS.put(RefundStatus.class, new Object[] { PayRefundInfo.class, "status", "exceptionMsg" });
		ORDERS.put(MerchantSettleStatus.class, new Object[] { MerchantSettleInfo.class, "status", "desciption" });
		ORDERS.put(MerchantFeeSettleInfo.FeeSettleStatus.class, new Object[] { MerchantFeeSettleInfo.class, "feeSettleStatus", "description" });
		ORDERS.put(ChannelFundStatus.class, new Object[] { ChannelPayeeInfo.class, "status", "description" });
	}

	@Autowired
	private SessionFactory sessionFactory;

	public void newTransactionUpdateErrMsg(String id, String errMsg) {
		// The order's kind is unknown here, so the id is read in every kind, one read each. Every
		// kind that holds an order of that id gets the text.
		for (Object[] order : ORDERS.values()) {
			write(order, id, null, errMsg);
		}
	}

	public void newTransactionUpdateErrMsg(String id, Enum<?> status, String errMsg) {
		// getDeclaringClass, not getClass, so constants with bodies still find their enum type.
		// The status must be of a type listed in ORDERS.
		write(ORDERS.get(status.getDeclaringClass()), id, status, errMsg);
	}

	/** A String status field takes the status's name. */
	private void write(Object[] order, String id, Enum<?> status, String errMsg) {
		// An id not found writes nothing.
		Object entity = sessionFactory.getCurrentSession().get((Class<?>) order[0], id);
		try {
			if (entity != null && status != null) {
				Field field = field(entity, (String) order[1]);
				// The field is set directly, not through a setter. The change is flushed when this
				// method's own transaction commits.
				field.set(entity, field.getType() == String.class ? status.name() : status);
			}
			if (entity != null) {
				// The text is cut to 200 characters; a null text clears the field.
				field(entity, (String) order[2]).set(entity, StringUtils.left(errMsg, 200));
			}
		} catch (IllegalAccessException | NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field field(Object entity, String name) throws NoSuchFieldException {
		// getDeclaredField sees only fields declared on the entity's class itself, not inherited
		// ones.
		Field field = entity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
