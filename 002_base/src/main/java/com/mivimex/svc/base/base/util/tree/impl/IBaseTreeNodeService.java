/*
 * Contract for reading node trees filtered by company or category, replacing one company's nodes
 * at once, and updating or deleting single nodes.
 */
package com.mivimex.svc.base.base.util.tree.impl;

import com.baomidou.mybatisplus.service.IService;

import java.util.List;

/**
 * 公用节点 Service 接口
 *
 */
public interface IBaseTreeNodeService<T extends BaseTreeNode<T>> extends IService<T> {

    void saveNodes(List<T> nodes);

    List<T> getNodes();

    List<T> getNodesByCompany(String compId);

    List<T> getNodesByCategory(String categoryId);

    List<T> getNodesByCompanyAndCategory(String compId, String categoryId);

    void changeNodeInfo(T nodeInfo);

    void removeNode(String nodeId);

}
