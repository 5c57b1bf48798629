/*
 * Formats a date as text with a pattern the caller supplies.
 */
package com.mivimex.svc.base.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    private DateUtils() {}

    /**
     * 按格式输出日期
     */
    public static String formatDate(Date date, String pattern) {
        // A new formatter is built on each call, so no formatter state is shared between calls.
        return new SimpleDateFormat(pattern).format(date);
    }
}
