/*
 * Supplies the generic tree mapper for TreeTestNode, found through @Mapper scanning.
 */
package com.mivimex.svc.base.base.util.tree.impl;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TreeTestNodeMapper extends BaseTreeNodeMapper<TreeTestNode> {}
