package com.elsatro.upp.entity.merchant.tree;

import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.enums.merchant.MerchantLevel;

import java.util.List;

/**
 * 特约商户代理商树的元素类
 */
public interface MerchantElement extends Element {
    

    /**
     * 	您是否为根节点
     * @ Returns whether the root node
     */
    boolean isRoot();

    /**
     * 	您有孩子节点
     * @ The list of child nodes
     */
    List<MerchantElement> getChildern();

    
    String getId();

    
    /**
     * Returns the child count as text, or null when there are no children, rather than a yes/no
     * value.
     */
    String isParent();
    /**
     * @Loads the merchants of the given level as child nodes
     */
    void findMerchantChildren(MerchantSearchAppService merchantSearchAppService, MerchantLevel merchantLevel);

    
    MerchantLevel getMerchantLevel();
   
   
}
