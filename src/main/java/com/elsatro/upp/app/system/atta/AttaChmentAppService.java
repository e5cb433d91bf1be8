package com.elsatro.upp.app.system.atta;

import com.elsatro.upp.entity.system.atta.AttaChment;

/**
 * Attachments can be read either by their own id or by the association number that links them to
 * another record.
 */
public interface AttaChmentAppService {
	/**
	 * 获得附件信息
	 * @param attaChmentId
	 * @return
	 */
	public AttaChment getAttaChmentById(String attaChmentId);
	
	
	/**
	 * 根据附件关联号返回对应的附件信息
	 * @param associationNo	关联号
	 * @return		AttaChment
	 */
	public AttaChment getAttaChmentByAssociationNo(String associationNo);
}
