/*
 * Paging and sorting helpers: convertMap copies a map into a PageView, and the order helpers turn
 * request sort values into SQL text.
 */
package com.mivimex.svc.base.base.util.page;

import java.util.Map;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class PageUtil {

    private PageUtil() {}

    public static PageView convertMap(Map<String, Object> map) {
        PageView pageView = new PageView();
        pageView.putAll(map);
        return pageView;
    }

    /**
     * 排序
     **/
    public static boolean isAsc(String order) {
        // Null or blank counts as ascending; besides that, only the exact text "ascending" does,
        // so getOrder("asc") returns "DESC".
        return StringUtils.equals("ascending", order) || StringUtils.isBlank(order);
    }

    /**
     * 排序字段
     **/
    public static String getOrderColumn(String orderColumn) {
        if(StringUtils.isBlank(orderColumn)){
            return null;
        }
        // A camelCase name such as "createDate" becomes "create_date".
        return com.baomidou.mybatisplus.toolkit.StringUtils.camelToUnderline(orderColumn);
    }

    public static String getOrder(String order) {
        return isAsc(order) ? "ASC" : "DESC";
    }
}
