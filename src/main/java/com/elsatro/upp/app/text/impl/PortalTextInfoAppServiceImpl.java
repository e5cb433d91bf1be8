/*
 * Stores portal texts whose content is also kept as parts of at most 255 characters: creating a
 * text and changing its content rebuild the parts from the full content with parts, and lookups go
 * by id, group key or a paged search ordered by group key.
 */
package com.elsatro.upp.app.text.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.text.PortalTextInfoAppService;
import com.elsatro.upp.entity.text.PortalContentInfo;
import com.elsatro.upp.entity.text.PortalTextInfo;
import com.elsatro.upp.entity.text.PortalTextSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Portal texts: a text's content is stored as numbered parts (PortalContentInfo) that
 * PortalTextInfo.getMosaicContent joins again.
 */
@Service
@Transactional
public class PortalTextInfoAppServiceImpl extends BaseAppServiceImpl<PortalTextInfo> implements PortalTextInfoAppService {

	/** The length of one stored part, that of PortalContentInfo's content column. */
	private static final int PART_LENGTH = 255;

	public void createText(PortalTextInfo portalTextInfo) {
		// The parts are set before create so the text is created already holding them.
		portalTextInfo.setContents(parts(portalTextInfo));
		create(portalTextInfo);
	}

	public PortalTextInfo findPortalTextInfoById(String portalTextInfoId) {
		return get(portalTextInfoId);
	}

	public PortalTextInfo findPortalTextInfoByGroupKey(String groupKey) {
		return first("from PortalTextInfo t where t.groupKey = ?", Arrays.asList(groupKey));
	}

	public void updatePortalTextInfo(PortalTextInfo portalTextInfo) {
		PortalTextInfo stored = getWithLock(portalTextInfo.getId());
		stored.setGroupKey(portalTextInfo.getGroupKey());
		stored.setGroupName(portalTextInfo.getGroupName());
		// A null content leaves the content and its parts as they are; only the key and name
		// change.
		if (portalTextInfo.getContent() != null) {
			stored.setContent(portalTextInfo.getContent());
			stored.getContents().clear();
			// The flush sends the removal of the old parts to the database before new parts with
			// the same serials join the set.
			getSession().flush();
			stored.getContents().addAll(parts(stored));
		}
	}

	@SuppressWarnings("unchecked")
	public ListPage<PortalTextInfo> findPortalTextInfosForPage(ListPage<PortalTextInfo> page, PortalTextSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "t");
		return listByHql(page, "from PortalTextInfo t " + map.get("HQL") + " order by t.groupKey",
				(List<Object>) map.get("PARAMETER"));
	}

	private static Set<PortalContentInfo> parts(PortalTextInfo text) {
		Set<PortalContentInfo> parts = new HashSet<PortalContentInfo>();
		String content = text.getContent() == null ? "" : text.getContent();
		// Parts are numbered from 1 in content order, since a HashSet keeps no order; 600
		// characters give parts of 255, 255 and 90, and empty or null content gives none.
		for (int start = 0, serial = 1; start < content.length(); start += PART_LENGTH, serial++) {
			PortalContentInfo part = new PortalContentInfo();
			part.setTextInfo(text);
			part.setSerial(Long.valueOf(serial));
			part.setContent(content.substring(start, Math.min(content.length(), start + PART_LENGTH)));
			part.preInsert();
			parts.add(part);
		}
		return parts;
	}
}
