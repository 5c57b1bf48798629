package com.mivimex.svc.base.base.util.tree.impl;

import com.baomidou.mybatisplus.mapper.BaseMapper;

/**
 * 公用节点 Mapper
 *
 */
public interface BaseTreeNodeMapper<T extends BaseTreeNode<T>> extends BaseMapper<T> {}
