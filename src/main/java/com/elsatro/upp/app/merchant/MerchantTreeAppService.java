package com.elsatro.upp.app.merchant;

import com.elsatro.upp.entity.merchant.tree.MerchantTree;

/***
 * 商户树形结构Service
 */
public interface MerchantTreeAppService {
	
	/***
	 * 生成商户树形结构
	 * @return
	 */
	MerchantTree createMerchantTree();
}
