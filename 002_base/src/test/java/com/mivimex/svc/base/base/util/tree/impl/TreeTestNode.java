/*
 * Gives the generic tree code a concrete node type bound to the test_tree_node table, plus a
 * factory for building nested test data.
 */
package com.mivimex.svc.base.base.util.tree.impl;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * A caller's node type, stored in its own table.
 */
@TableName("test_tree_node")
public class TreeTestNode extends BaseTreeNode<TreeTestNode> {

    private static final long serialVersionUID = 1L;

    /**
     * With no children the list is left null rather than empty, making the node a leaf.
     */
    static TreeTestNode of(String label, String compId, String categoryId, TreeTestNode... children) {
        TreeTestNode node = new TreeTestNode();
        node.setLabel(label);
        node.setCompId(compId);
        node.setCategoryId(categoryId);
        node.setChildren(children.length == 0 ? null : java.util.Arrays.asList(children));
        return node;
    }
}
