/*
 * Stand-in for the in-house framework's query helper, which no registry serves: builds a
 * MyBatis-Plus 2 wrapper from an example entity's @SearchField fields, and gives a wrapper's
 * condition as text for callers that splice it into another wrapper or a mapper's ${sqlString}.
 */
package com.yh.saas.common.support.util.query;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.toolkit.StringUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QueryUtils {

    private static final Pattern PARAMETER = Pattern.compile("#\\{\\w+\\.paramNameValuePairs\\.(\\w+)}");

    private static final Pattern LEADING_LINK = Pattern.compile("^(WHERE|AND|OR)\\s+");

    private QueryUtils() {}

    /**
     * One condition per @SearchField field of the example (superclasses too) whose value is set.
     */
    public static <T> Wrapper<T> convertExampleToWrapper(T example) {
        Wrapper<T> wrapper = new EntityWrapper<>();
        for (Class<?> clazz = example.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                SearchField searchField = field.getAnnotation(SearchField.class);
                if (searchField == null) {
                    continue;
                }
                Object value = readField(field, example);
                if (value == null || "".equals(value)
                        || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
                    continue;
                }
                String column = StringUtils.isEmpty(searchField.value())
                        ? StringUtils.camelToUnderline(field.getName()) : searchField.value();
                addCondition(wrapper, searchField.mode(), column, value);
            }
        }
        return wrapper;
    }

    /**
     * The wrapper's condition as SQL text in one bracket, each value written as a quoted literal,
     * so that conditions added after it where it is spliced apply to all of it.
     */
    public static String getQueryString(Wrapper<?> wrapper, Class<?> clazz) {
        String segment = wrapper.getSqlSegment();
        if (segment == null) {
            return "";
        }
        Map<String, Object> values = wrapper.getParamNameValuePairs();
        Matcher matcher = PARAMETER.matcher(segment);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(text, Matcher.quoteReplacement(literal(values.get(matcher.group(1)))));
        }
        matcher.appendTail(text);
        return "(" + LEADING_LINK.matcher(text.toString().trim()).replaceFirst("") + ")";
    }

    private static Object readField(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void addCondition(Wrapper<?> wrapper, String mode, String column, Object value) {
        switch (mode) {
            case "eq":
                wrapper.eq(column, value);
                break;
            case "ge":
                wrapper.ge(column, value);
                break;
            case "le":
                wrapper.le(column, value);
                break;
            case "gt":
                wrapper.gt(column, value);
                break;
            case "lt":
                wrapper.lt(column, value);
                break;
            case "in":
                if (value instanceof Collection) {
                    wrapper.in(column, (Collection<?>) value);
                } else {
                    wrapper.in(column, value.toString());
                }
                break;
            default:
                wrapper.like(column, value.toString());
        }
    }

    private static String literal(Object value) {
        if (value == null) {
            return "NULL";
        }
        String text;
        if (value instanceof Date) {
            text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
        } else if (value instanceof Enum) {
            text = ((Enum<?>) value).name();
        } else {
            text = value.toString();
        }
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
