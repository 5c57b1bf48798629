/*
 * Runs the generic tree service against a real table through TreeTestNodeService in the Spring
 * Boot context. Before each test the table is created if absent and emptied, so rows from earlier
 * runs never leak in. The test saves nested node graphs for two companies and two categories,
 * reads them back as trees by company, by category and by both, then renames one node and removes
 * a root, checking that the stored tree reflects both changes.
 */
package com.mivimex.svc.base.base.util.tree.impl;

import static com.mivimex.svc.base.base.util.tree.impl.TreeTestNode.of;
import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.notice.NoticeApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = NoticeApplication.class)
@AutoConfigureMockMvc
class BaseTreeNodeServiceImplTest {

    @Autowired
    private TreeTestNodeService service;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // index is quoted with backticks because it is a reserved word in MySQL syntax.
        jdbc.execute("CREATE TABLE IF NOT EXISTS test_tree_node (id VARCHAR(64) NOT NULL PRIMARY KEY,"
            + " label VARCHAR(255), `index` INT, parent_id VARCHAR(64), category_id VARCHAR(64),"
            + " comp_id VARCHAR(64), tenant_id VARCHAR(64), create_date DATETIME DEFAULT CURRENT_TIMESTAMP)");
        jdbc.update("DELETE FROM test_tree_node");
    }

    @Test
    void savesReadsChangesAndRemovesACompanysTree() {
        service.saveNodes(nodes(of("Other", "C2", "K1")));
        service.saveNodes(nodes(of("Old", "C1", "K1")));
        // Children are given as nested lists with no parentId; the saved tree must fill parentId
        // in, as the Winch check shows.
        service.saveNodes(nodes(
            of("Deck", "C1", "K1", of("Crane", "C1", "K1", of("Hook", "C1", "K1")), of("Winch", "C1", "K1")),
            of("Engine", "C1", "K1"),
            of("Bridge", "C1", "K2")));
        // An empty list must be accepted without error.
        service.saveNodes(Collections.emptyList());

        List<TreeTestNode> tree = service.getNodesByCompany("C1");
        assertThat(labels(tree)).containsExactly("Deck", "Engine", "Bridge");
        TreeTestNode deck = tree.get(0);
        assertThat(labels(deck.getChildren())).containsExactly("Crane", "Winch");
        assertThat(labels(deck.getChildren().get(0).getChildren())).containsExactly("Hook");
        assertThat(deck.getChildren().get(1).getParentId()).isEqualTo(deck.getId());
        // Seven rows means Other plus the six nodes of the last save, so saving C1 again removed
        // Old from the table rather than hiding it.
        assertThat(jdbc.queryForObject("SELECT COUNT(1) FROM test_tree_node", Integer.class)).isEqualTo(7);

        // By category alone the roots span companies, so C2's Other is included; their order is
        // not asserted.
        assertThat(labels(service.getNodesByCategory("K1"))).containsExactlyInAnyOrder("Deck", "Engine", "Other");
        assertThat(labels(service.getNodesByCategory("K2"))).containsExactly("Bridge");
        assertThat(labels(service.getNodesByCompanyAndCategory("C1", "K1"))).containsExactly("Deck", "Engine");
        assertThat(service.getNodesByCompanyAndCategory("C2", "K2")).isEmpty();

        TreeTestNode winch = deck.getChildren().get(1);
        winch.setChildren(null);
        winch.setLabel("Windlass");
        service.changeNodeInfo(winch);
        // Removes Engine, the second root.
        service.removeNode(tree.get(1).getId());
        tree = service.getNodesByCompany("C1");
        assertThat(labels(tree)).containsExactly("Deck", "Bridge");
        assertThat(labels(tree.get(0).getChildren())).containsExactly("Crane", "Windlass");
    }

    private static List<TreeTestNode> nodes(TreeTestNode... nodes) {
        return new ArrayList<>(Arrays.asList(nodes));
    }

    private static List<String> labels(List<TreeTestNode> nodes) {
        return nodes.stream().map(TreeTestNode::getLabel).collect(Collectors.toList());
    }
}
