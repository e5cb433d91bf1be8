/*
 * Serializable tree-node contract for adding and removing child elements and leaf checks.
 */
package com.elsatro.upp.entity.merchant.tree;

import java.io.Serializable;

/**
 * 树的元素类
 */
public interface Element extends Serializable
{
     Element add(Element elment);
     Element remore(Element elment);
     boolean isLeaf();
}
