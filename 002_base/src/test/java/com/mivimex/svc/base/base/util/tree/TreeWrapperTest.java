/*
 * Checks TreeWrapper, which turns a flat list of BaseTreeNode items linked by parentId into a tree
 * and back. polymerize attaches each node to its parent's children sorted by index and returns the
 * roots, whose parentId is "-1" unless another root id is given; scatter then flattens that tree
 * into a list with children cleared and each node's parentId and index set from its place in the
 * tree.
 */
package com.mivimex.svc.base.base.util.tree;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.base.base.util.tree.impl.BaseTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class TreeWrapperTest {

    static class Node extends BaseTreeNode<Node> {
        private static final long serialVersionUID = 1L;
    }

    private static Node node(String id, String parentId, Integer index) {
        Node node = new Node();
        node.setId(id);
        node.setParentId(parentId);
        node.setIndex(index);
        return node;
    }

    private static List<String> ids(List<Node> nodes) {
        List<String> ids = new ArrayList<>();
        nodes.forEach(n -> ids.add(n.getId()));
        return ids;
    }

    @Test
    void polymerizeBuildsSortedTreeAndScatterFlattensItBack() {
        Node a = node("A", "-1", 2);
        Node b = node("B", "-1", 1);
        Node c = node("C", "A", 1);
        Node d = node("D", "C", 1);
        Node e = node("E", "A", 2);
        // Its parent id matches no node and is not the root id, so it appears nowhere in the tree.
        Node orphan = node("X", "missing", 1);
        TreeWrapper<Node> wrapper = new TreeWrapper<>(new ArrayList<>(Arrays.asList(e, d, a, orphan, c, b)));

        List<Node> tree = wrapper.polymerize();

        assertThat(ids(tree)).containsExactly("B", "A");
        assertThat(b.getChildren()).isEmpty();
        assertThat(ids(a.getChildren())).containsExactly("C", "E");
        assertThat(ids(c.getChildren())).containsExactly("D");
        assertThat(d.getChildren()).isEmpty();

        // Clearing A's index shows that scatter assigns indexes from sibling position: A is the
        // second root and gets 2 back.
        a.setIndex(null);
        List<Node> flat = wrapper.scatter();

        // The expected order is B, A, then D ahead of its parent C, then E.
        assertThat(ids(flat)).containsExactly("B", "A", "D", "C", "E");
        assertThat(flat).allSatisfy(n -> assertThat(n.getChildren()).isNull());
        assertThat(Arrays.asList(b.getParentId(), a.getParentId(), c.getParentId(), d.getParentId(), e.getParentId()))
            .containsExactly("-1", "-1", "A", "C", "A");
        assertThat(Arrays.asList(b.getIndex(), a.getIndex(), c.getIndex(), d.getIndex(), e.getIndex()))
            .containsExactly(1, 2, 1, 1, 2);
    }

    @Test
    void rootParentIdIsConfigurableAndEmptyInputIsReturnedAsIs() {
        Node root = node("R", "0", 1);
        Node child = node("K", "R", 1);
        Node defaultRoot = node("Z", "-1", 1);
        // With "0" as the root id, Z's "-1" no longer marks a root, so only R is returned.
        List<Node> tree = new TreeWrapper<>(new ArrayList<>(Arrays.asList(child, root, defaultRoot)), "0").polymerize();
        assertThat(ids(tree)).containsExactly("R");
        assertThat(ids(root.getChildren())).containsExactly("K");

        // A wrapper built without a list returns null from both methods, while an empty list comes
        // back as the same instance.
        assertThat(new TreeWrapper<Node>().polymerize()).isNull();
        assertThat(new TreeWrapper<Node>().scatter()).isNull();
        List<Node> empty = new ArrayList<>();
        assertThat(new TreeWrapper<>(empty).polymerize()).isSameAs(empty);
    }
}
