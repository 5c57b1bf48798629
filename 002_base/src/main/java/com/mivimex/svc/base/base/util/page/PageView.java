/*
 * A HashMap of request parameters with typed getters that read paging and sorting entries as
 * Strings and fill in defaults when they are blank.
 */
package com.mivimex.svc.base.base.util.page;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class PageView extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;

    public Integer getCurrentPage() {
        // Values must be Strings or the cast throws; a blank value means page 1 here and
        // Integer.MAX_VALUE for the page size.
        String currentPage = (String) this.get("currentPage");
        if (StringUtils.isBlank(currentPage)) {
            return 1;
        }
        return Integer.parseInt(currentPage);
    }

    public Integer getPageSize() {
        String pageSize = (String) this.get("pageSize");
        if (StringUtils.isBlank(pageSize)) {
            return Integer.MAX_VALUE;
        }
        return Integer.parseInt(pageSize);
    }

    /**
     * 排序字段
     */
    public String getOrderColunm() {
        String result = (String) this.get("orderColunm");
        return com.baomidou.mybatisplus.toolkit.StringUtils.camelToUnderline(result);
    }

    /**
     * 排序
     */
    public String getOrder() {
        String order = (String) this.get("order");
        // Returns lowercase with a leading space, unlike the "ASC"/"DESC" from PageUtil.getOrder.
        return PageUtil.isAsc(order) ? " asc" : " desc";
    }
}
