/*
 * Converts a flat list into a forest and back, sharing the items field. polymerize picks the items
 * whose parent id equals rootParentId, attaches children by matching parent id to id, sorts each
 * level by index and stores the roots in items. scatter expects roots in items, renumbers and
 * re-parents nodes from their children lists, appends descendants to items and clears all children
 * lists.
 */
package com.mivimex.svc.base.base.util.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TreeWrapper<T extends ITreeItem<T>> {

    private static final String DEFAULT_ROOT_PARENT_ID = "-1";

    /**
     * 元素集合
     */
    private List<T> items;
    /**
     * 根元素的父级主键ID
     */
    private Object rootParentId;

    public TreeWrapper(List<T> items, String rootParentId) {
        this.items = items;
        this.rootParentId = rootParentId;
    }

    public TreeWrapper(List<T> items) {
        this.items = items;
        this.rootParentId = DEFAULT_ROOT_PARENT_ID;
    }

    public TreeWrapper() {}

    /**
     * 按树形结构的形式， 将当前元素集合组织成树
     *
     * @return 树集合
     */
    public List<T> polymerize() {
        if (CollectionUtils.isEmpty(items)) {
            return items;
        }
        // Only items whose parent chain leads to rootParentId reach the result; the rest are
        // dropped.
        List<T> tree = this.getChildren(rootParentId);
        for (T subItem : tree) {
            this.setChildren(subItem);
        }
        items = tree;
        return tree;
    }

    /**
     * 组织成树形结构后,执行此方法， 将树分散成集合
     *
     * @return 集合
     */
    public List<T> scatter() {
        if (CollectionUtils.isEmpty(items)) {
            return items;
        }
        // The size is taken first because setItems appends to items, so the loop visits only the
        // original roots, which get indexes 1..n and rootParentId as their parent.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            item.setIndex(i + 1);
            item.setParentId(rootParentId);
            this.setItems(item);
        }
        // Children are cleared only after the loop, since setItems reads them.
        items.stream().forEach(item -> {
            item.setChildren(null);
        });
        return items;
    }

    private void setItems(T item) {
        if (CollectionUtils.isEmpty(item.getChildren())) {
            return;
        }
        // A child's subtree is appended before the child itself, so descendants come before their
        // parent; the index restarts at 1 in each sibling list.
        for (int index = 1; index < item.getChildren().size() + 1; index++) {
            T child = item.getChildren().get(index - 1);
            if (!CollectionUtils.isEmpty(child.getChildren())) {
                this.setItems(child);
            }
            child.setParentId(item.getId());
            child.setIndex(index);
            items.add(child);
        }
    }

    private void setChildren(T item) {
        List<T> filteredItems = this.getChildren(item.getId());
        item.setChildren(filteredItems);
        for (T subItem : filteredItems) {
            this.setChildren(subItem);
        }
    }

    private List<T> getChildren(Object parentId) {
        List<T> filteredItems = new ArrayList<>();
        for (T item : items) {
            if (null == item.getParentId() && null == parentId
                    || null != item.getParentId() && item.getParentId().equals(parentId)) {
                filteredItems.add(item);
            }
        }
        sort(filteredItems);
        return filteredItems;
    }

    private void sort(List<T> list) {
        Collections.sort(list, (t1, t2) -> {
            // A null index on either side compares equal.
            if (null != t1.getIndex() && null != t2.getIndex()) {
                return t1.getIndex().compareTo(t2.getIndex());
            }
            return 0;
        });
    }
}
