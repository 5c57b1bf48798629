/*
 * Generic service for tree nodes stored through MyBatis-Plus. Reads filter on the company and
 * category columns, order rows by create_date and rebuild them into a tree with
 * TreeWrapper.polymerize. saveNodes replaces a company's stored nodes with a tree flattened by
 * TreeWrapper.scatter. Column names are resolved from the entity type that a subclass passes as
 * its type argument.
 */
package com.mivimex.svc.base.base.util.tree.impl;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.mivimex.svc.base.base.util.tree.TreeWrapper;
import com.yh.saas.common.support.util.IdGenerator;
import com.baomidou.mybatisplus.toolkit.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公用节点 Service 实现类
 *
 */
public abstract class BaseTreeNodeServiceImpl<T extends BaseTreeNode<T>> extends ServiceImpl<BaseTreeNodeMapper<T>, T> implements IBaseTreeNodeService<T> {

    /**
     * 公司ID查询时的查询语句
     */
    private static final String QUERY_FIELD_COMP_ID = "compId";
    /**
     * 分类节点查询时的查询语句
     */
    private static final String QUERY_FIELD_CATEGORY_ID = "categoryId";

    /**
     * Runs in one transaction, so a runtime exception from an insert also undoes the delete. All
     * nodes are taken to share the first node's company. Top-level nodes always get new UUIDs,
     * while children keep any id they already have. scatter then stores roots with parent id "-1",
     * which the read methods' TreeWrapper uses as the root parent.
     */
    @Override
    @Transactional
    public void saveNodes(List<T> nodes) {
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }
        // 删除当前公司下所有分类树节点
        delete(new EntityWrapper().eq(getColumnNameOfField(QUERY_FIELD_COMP_ID), nodes.get(0).getCompId()));
        // 补充主键ID
        nodes.stream().forEach(node -> node.setId(IdGenerator.generateUUID()));
        // 补充子节点主键ID（已有的保留）：展开时子节点取父节点的ID，父节点须先有ID
        fillChildIds(nodes);
        // 变成林立的元素集合
        List<T> scatteredNodes = new TreeWrapper<>(nodes).scatter();
        // 插入数据库
        scatteredNodes.stream().forEach(node -> insert(node));
    }

    @Override
    public List<T> getNodes() {
        Wrapper<T> wrapper = new EntityWrapper();
        return generateTree(selectList(addOrder(wrapper)));
    }

    @Override
    public List<T> getNodesByCompany(String compId) {
        Wrapper<T> wrapper = new EntityWrapper().eq(getColumnNameOfField(QUERY_FIELD_COMP_ID), compId);
        return generateTree(selectList(addOrder(wrapper)));
    }

    @Override
    public List<T> getNodesByCategory(String categoryId) {
        Wrapper<T> wrapper = new EntityWrapper().eq(getColumnNameOfField(QUERY_FIELD_CATEGORY_ID), categoryId);
        return generateTree(selectList(addOrder(wrapper)));
    }

    @Override
    public List<T> getNodesByCompanyAndCategory(String compId, String categoryId) {
        Wrapper<T> wrapper = new EntityWrapper()
                .eq(getColumnNameOfField(QUERY_FIELD_COMP_ID), compId)
                .eq(getColumnNameOfField(QUERY_FIELD_CATEGORY_ID), categoryId);
        return generateTree(selectList(addOrder(wrapper)));
    }

    @Override
    public void changeNodeInfo(T nodeInfo) {
        if (null != nodeInfo) {
            nodeInfo.updateById();
        }
    }

    @Override
    public void removeNode(String nodeId) {
        // Deletes only this row; its child rows are not removed here.
        deleteById(nodeId);
    }

    /**
     * 获取字段对应的数据库栏位名
     */
    private String getColumnNameOfField(String fieldName) {
        // The concrete subclass must extend this class directly with a concrete entity type
        // argument; otherwise the cast to ParameterizedType or Class throws.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) parameterizedType.getActualTypeArguments()[0];
        try {
            // getDeclaredField looks only at the entity class itself; a field declared in a
            // superclass throws and is handled by the fallback.
            Field field = clazz.getDeclaredField(fieldName);
            if (null != field) {
                TableField tableFieldAnn = field.getAnnotation(TableField.class);
                if (null != tableFieldAnn && !StringUtils.isEmpty(tableFieldAnn.value())) {
                    return tableFieldAnn.value();
                }
            }
        } catch (Exception e) {
            // ignore e
        }
        // Without an annotated column name the camelCase field is converted, so "compId" becomes
        // "comp_id".
        return StringUtils.camelToUnderline(fieldName);
    }

    private void fillChildIds(List<T> nodes) {
        // Recurses through every level, giving an id only to children whose id is null.
        nodes.stream().filter(node -> !CollectionUtils.isEmpty(node.getChildren())).forEach(node -> {
            node.getChildren().stream().filter(child -> null == child.getId())
                    .forEach(child -> child.setId(IdGenerator.generateUUID()));
            fillChildIds(node.getChildren());
        });
    }

    private List<T> generateTree(List<T> nodes) {
        return new TreeWrapper<>(nodes).polymerize();
    }

    private Wrapper<T> addOrder(Wrapper<T> wrapper) {
        return wrapper.orderBy("create_date");
    }

}
