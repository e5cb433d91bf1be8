/*
 * Declares management of portal text entries: creation, update, lookup by id or by group key, and
 * a paged search driven by PortalTextSearch.
 */
package com.elsatro.upp.app.text;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.text.PortalTextInfo;
import com.elsatro.upp.entity.text.PortalTextSearch;

public interface PortalTextInfoAppService {
	/**
	 * 新建普通文本
	 * @param portalTextInfo
	 */
	public void createText(PortalTextInfo portalTextInfo);
	
	/**
	 * 通过ID查询对应的文本的值
	 * @param portalTextInfoId
	 * @return
	 */
	public PortalTextInfo findPortalTextInfoById(String portalTextInfoId);
	
	/**
	 * 通过KEY值来查询文本
	 * @param groupKey
	 * @return
	 */
	public PortalTextInfo findPortalTextInfoByGroupKey(String groupKey);
	
	
	/**
	 * 更新文本信息
	 * @param portalTextInfo
	 */
	public void updatePortalTextInfo(PortalTextInfo portalTextInfo);
	
	/**
	 * Paged search: it takes the page to fill and the search criteria, and returns the page of
	 * matching PortalTextInfo entries.
	 */
	public ListPage<PortalTextInfo> findPortalTextInfosForPage(ListPage<PortalTextInfo> page,PortalTextSearch portalTextSearch);
}
