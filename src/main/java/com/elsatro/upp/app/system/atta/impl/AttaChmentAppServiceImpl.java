/*
 * Reads attachments, either by their id or by associationNo, the key of the record an attachment
 * is linked to.
 */
package com.elsatro.upp.app.system.atta.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.atta.AttaChmentAppService;
import com.elsatro.upp.entity.system.atta.AttaChment;

import java.util.Arrays;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Attachments, found by id or by the key of the record they belong to.
 */
@Service
@Transactional
public class AttaChmentAppServiceImpl extends BaseAppServiceImpl<AttaChment> implements AttaChmentAppService {

	public AttaChment getAttaChmentById(String attaChmentId) {
		return get(attaChmentId);
	}

	public AttaChment getAttaChmentByAssociationNo(String associationNo) {
		// Orders the attachments of one key newest first, so with several for a key the latest
		// created one is returned; BankTypeAppServiceImpl passes a bank type here.
		return first("from AttaChment a where a.associationNo = ? order by a.createdTime desc",
				Arrays.asList(associationNo));
	}
}
