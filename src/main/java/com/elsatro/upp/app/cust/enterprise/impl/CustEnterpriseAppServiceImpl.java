package com.elsatro.upp.app.cust.enterprise.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.enterprise.CustEnterpriseAppService;
import com.elsatro.upp.app.system.route.MsgRouteInformAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.enums.cust.Activvate;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.Type;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Enterprise customers: created NORMAL and INACTIVE with a CB-sequence id, activated, and frozen
 * or unfrozen; an edit keeps the stored type, status and activation. Organisation code, email,
 * phone number and opening customer must be unique.
 */
@Service
@Transactional
public class CustEnterpriseAppServiceImpl extends BaseAppServiceImpl<CustEnterpriseInfo> implements CustEnterpriseAppService {

	/**
	 * Each name is checked by isUniqueProperty before a create or an update, so adding a property
	 * here makes it unique as well.
	 */
	private static final String[] UNIQUE_PROPERTIES = { "orgCode", "email", "phoneNo", "openCustId" };

	@Autowired
	private MsgRouteInformAppService msgRouteInformAppService;

	/**
	 * Activates the ids in list order; an unknown id throws and stops the loop at that id.
	 */
	public void activatEnterpriseList(List<String> idList) {
		for (String id : idList) {
			activatEnterprise(id);
		}
	}

	public void activatEnterprise(String entId) {
		// getExisting reads with a row lock, so an activation and a freeze of one enterprise run
		// one after the other.
		CustEnterpriseInfo enterprise = getExisting(entId);
		enterprise.setActivvate(Activvate.ACTIVE);
		update(enterprise);
	}

	public CustEnterpriseInfo createOrUpdateCustEnterprise(CustEnterpriseInfo entity) {
		// Uniqueness is checked before the lookup, so a duplicate is refused for a new enterprise
		// and for an edit alike.
		for (String property : UNIQUE_PROPERTIES) {
			if (!isUniqueProperty(property, entity)) {
				throw new IfpApplicationException("企业信息[" + property + "]已被其他企业使用");
			}
		}
		CustEnterpriseInfo stored = get(entity);
		if (stored == null) {
			entity.setType(Type.ENTERPRISE);
			entity.setStatus(CustPersonStatus.NORMAL);
			entity.setActivvate(Activvate.INACTIVE);
			create(entity);
		} else {
			// The caller's type, status and activation are replaced by the stored ones, so an edit
			// can never change them; only activatEnterprise and frozenOrActivateEterprise do.
			entity.setType(stored.getType());
			entity.setStatus(stored.getStatus());
			entity.setActivvate(stored.getActivvate());
			update(entity);
		}
		return entity;
	}

	/**
	 * Creates the enterprise, then records the notice of the opening (msgRouteInform, when given)
	 * for the new enterprise id.
	 */
	public CustEnterpriseInfo createCustEnterpriseOpean(CustEnterpriseInfo entity, MsgRouteInform msgRouteInform) {
		// This must run first, because the id given by the create is what the notice carries in
		// busiTradeId.
		createOrUpdateCustEnterprise(entity);
		if (msgRouteInform != null) {
			msgRouteInform.setBusiTradeId(entity.getId());
			msgRouteInformAppService.addMsgRouteInform(msgRouteInform);
		}
		return entity;
	}

	/**
	 * NORMAL becomes FROZEN and FROZEN becomes NORMAL; any other status is refused.
	 */
	public void frozenOrActivateEterprise(String id) {
		CustEnterpriseInfo enterprise = getExisting(id);
		if (enterprise.getStatus() == CustPersonStatus.NORMAL) {
			enterprise.setStatus(CustPersonStatus.FROZEN);
		} else if (enterprise.getStatus() == CustPersonStatus.FROZEN) {
			enterprise.setStatus(CustPersonStatus.NORMAL);
		} else {
			throw new IfpApplicationException("企业[" + id + "]状态为" + enterprise.getStatus() + ",不能冻结或解冻");
		}
		update(enterprise);
	}

	private CustEnterpriseInfo getExisting(String id) {
		CustEnterpriseInfo enterprise = getWithLock(id);
		if (enterprise == null) {
			throw new IfpApplicationException("企业[" + id + "]不存在");
		}
		return enterprise;
	}
}
