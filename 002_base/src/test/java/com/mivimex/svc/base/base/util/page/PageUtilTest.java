/*
 * Checks how PageUtil turns a request map of strings into a PageView and how its order helpers
 * read the sort direction. Sort columns go from camelCase to snake_case and the direction becomes
 * a SQL fragment with a leading space, while missing or blank values fall back to page 1, a page
 * size of Integer.MAX_VALUE and ascending.
 */
package com.mivimex.svc.base.base.util.page;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PageUtilTest {

    @Test
    void convertMapReadsPagingAndOrderFromRequest() {
        Map<String, Object> request = new HashMap<>();
        request.put("currentPage", "3");
        request.put("pageSize", "20");
        request.put("orderColunm", "createDate");
        request.put("order", "descending");

        PageView view = PageUtil.convertMap(request);

        assertThat(view.getCurrentPage()).isEqualTo(3);
        assertThat(view.getPageSize()).isEqualTo(20);
        assertThat(view.getOrderColunm()).isEqualTo("create_date");
        // "descending" maps to " desc", leading space included.
        assertThat(view.getOrder()).isEqualTo(" desc");
    }

    @Test
    void pageViewDefaultsWhenValuesAreMissingOrBlank() {
        PageView view = PageUtil.convertMap(new HashMap<>());
        assertThat(view.getCurrentPage()).isEqualTo(1);
        assertThat(view.getPageSize()).isEqualTo(Integer.MAX_VALUE);
        assertThat(view.getOrder()).isEqualTo(" asc");

        // PageView takes values through put, and its getters read them afterwards, treating blank
        // text the same as a missing key.
        view.put("currentPage", " ");
        view.put("pageSize", "");
        view.put("order", "ascending");
        assertThat(view.getCurrentPage()).isEqualTo(1);
        assertThat(view.getPageSize()).isEqualTo(Integer.MAX_VALUE);
        assertThat(view.getOrder()).isEqualTo(" asc");
    }

    @Test
    void orderHelpersTreatBlankAsAscendingAndAnythingElseAsDescending() {
        assertThat(PageUtil.isAsc(null)).isTrue();
        assertThat(PageUtil.isAsc(" ")).isTrue();
        assertThat(PageUtil.isAsc("ascending")).isTrue();
        assertThat(PageUtil.isAsc("descending")).isFalse();
        // Only blank text or exactly "ascending" counts as ascending; the SQL word "asc" does not.
        assertThat(PageUtil.isAsc("asc")).isFalse();

        assertThat(PageUtil.getOrder(null)).isEqualTo("ASC");
        assertThat(PageUtil.getOrder("descending")).isEqualTo("DESC");

        assertThat(PageUtil.getOrderColumn("createDate")).isEqualTo("create_date");
        assertThat(PageUtil.getOrderColumn("name")).isEqualTo("name");
        assertThat(PageUtil.getOrderColumn("")).isNull();
        assertThat(PageUtil.getOrderColumn(null)).isNull();
    }
}
