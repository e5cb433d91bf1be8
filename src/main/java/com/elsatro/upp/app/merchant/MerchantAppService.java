package com.elsatro.upp.app.merchant;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.merchant.MerchantBookInfo;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.MerchantRefFeeInfo;
import com.elsatro.upp.entity.merchant.MerchantRefParentMerchant;
import com.elsatro.upp.entity.merchant.PayFeeInfo;
import com.elsatro.upp.enums.merchant.MerchantBookType;

import java.util.List;

/***
 * 商户信息管理Service
 */
public interface MerchantAppService extends BaseAppService<MerchantInfo> {

	/**
	 * Saves the merchant together with its fee links, its product ids and its parent
	 * merchant ratios in one call.
	 */
	void addOrUpdateMerchant(MerchantInfo merchantInfo,
			List<MerchantRefFeeInfo> list, List<String> productIds,
			List<MerchantRefParentMerchant> parentMerchant);

	/***
	 * 冻结/启用商户
	 * 
	 * @param merchantId
	 */
	void frozenOrActivationMechant(String merchantId);

	/**
	 * 根据商户id与合同类型 下载商户文件内容
	 * 
	 * @param merchantId
	 * @param type
	 * @return
	 */
	byte[] downloadMerchantFile(String merchantId,MerchantBookType type);
	
	/**
	 * 根据商户id 更新商户合同文件
	 * 
	 * @param merchantId
	 */
	void updateMerchantBookFile(String merchantId);
	
	
	/***
	 * 根据商户ID 与合同类型 获取合同
	 * @param merchantId
	 * @param type
	 * @return
	 */
	MerchantBookInfo getMerchantBookInfoByMerchantIdAndType(String merchantId,MerchantBookType type);
	
	/**
	 * 根据缴费信息获取商户缴费
	 * @param payFeeInfo
	 * @return
	 */
	String getMerchantPayFeeByPayFeeInfo(PayFeeInfo payFeeInfo);
	
	/**
	 * Returns the stored PayFeeInfo so that the caller can read any fields filled in while saving.
	 */
	PayFeeInfo addPayFeeInfo(PayFeeInfo payFeeInfo);

	/***
	 * 处理缴费
	 * @param payFeeId
	 */
	void payFee(String payFeeId,String payFeeIdPassword,Long amount,String merchantId);
	

	/**
	 * Same as addOrUpdateMerchant except that it leaves the parent merchant ratios untouched.
	 */
	void addOrUpdateBaseMerchant(MerchantInfo merchantInfo,
			List<MerchantRefFeeInfo> list, List<String> productIds);
	
	/**
	 * 添加或更新 上下级商户比例
	 * @param merchantInfo
	 * @param list
	 * @param parentMerchant
	 */
	void addOrUpdateBaseMerchantRation(MerchantInfo merchantInfo,
			List<MerchantRefFeeInfo> list,List<MerchantRefParentMerchant> parentMerchant);
	
	
	/**
	 * Changes the fees that apply to a single merchant and parent merchant pair.
	 */
	void editTwoMerchantFee(String merchantId,String parentMerchantId,List<MerchantRefFeeInfo> list);
	
	/**
	 * Removes the ratio that links this merchant to the given parent merchant.
	 */
	void deleteMerchantRation(String merchantId,String parentMerchantId);
	
	/***
	 * 批量修改商户信息状态
	 */
	void updateMerchantInfoStatusByList();
	
	/***
	 * 更新商户信息状态
	 */
	void updateMerchantInfoStatus();
}
