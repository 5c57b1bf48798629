package com.mivimex.svc.base.base.util.parameter;

import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.toolkit.StringUtils;
import com.yh.saas.common.support.entity.BaseModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义参数工具
 */
public class ParameterUtil {
    private static Logger log = LoggerFactory.getLogger(ParameterUtil.class);

    private static final String DEFAULTUSER = "sysadmin";

    private ParameterUtil() {}

    public static String getTableName(Class<?> clazz) {
        String tableName = "";
        TableName tableNameAnn = clazz.getAnnotation(TableName.class);
        if (null != tableNameAnn && !StringUtils.isEmpty(tableNameAnn.value())) {
            tableName = tableNameAnn.value();
        } else {
            // Without a TableName value, the class name is converted to snake_case, so "ShipInfo"
            // becomes "ship_info".
            tableName = StringUtils.camelToUnderline(clazz.getSimpleName());
        }
        return tableName;
    }

    public static String getCurrentUserId() {
        // Always returns the fixed default user.
        return DEFAULTUSER;
    }

    public static void transMapToBean(Map<String, Object> map, Object obj) {
        try {
            List<Field> allFields = new ArrayList<>();
            getAllFields(obj.getClass(), allFields);
            for (Field field : allFields) {
                String key = field.getName();
                if (StringUtils.isNotEmpty(key) && map.containsKey(key)) {
                    Object value = map.get(key);
                    // Only fields with a public setter that takes exactly the field's type are
                    // set. If a setter is missing, the exception ends the copy and is thrown on.
                    Method setter = obj.getClass().getMethod(getMethodName(key, "set"), field.getType());
                    if (Integer.class.equals(setter.getParameterTypes()[0]) && value instanceof String) {
                        // A String value is parsed for an Integer setter; an Integer or null value
                        // is set as it is.
                        value = Integer.parseInt((String) value);
                    }
                    setter.invoke(obj, value);
                }
            }
        } catch (Exception e) {
            // The bean may be left partly filled, so the error goes on to the caller.
            log.error("transMapToBean Error " + e);
            throw new IllegalArgumentException("transMapToBean Error", e);
        }
    }

    public static Map<String, Object> transBeanToMap(Object obj) {
        if (obj == null) {
            // A null bean gives null, not an empty map.
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            List<Field> allFields = new ArrayList<>();
            getAllFields(obj.getClass(), allFields);
            for (Field field : allFields) {
                String key = field.getName();
                if (StringUtils.isNotEmpty(key) && !key.equals("class") && !Modifier.isStatic(field.getModifiers())) {
                    // Each instance field needs a public getter with a capitalised name, "is" for a
                    // boolean. The first one missing aborts the loop and is thrown on.
                    Method getter = obj.getClass().getMethod(getMethodName(key, boolean.class.equals(field.getType()) ? "is" : "get"));
                    Object value = getter.invoke(obj);
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            log.error("transBeanToMap Error " + e);
            throw new IllegalArgumentException("transBeanToMap Error", e);
        }
        return map;

    }

    private static void getAllFields(Class<?> clazz, List<Field> list) {
        Field[] fields = clazz.getDeclaredFields();// 获得属性
        list.addAll(Arrays.asList(fields));
        // Walks up the class chain and stops after BaseModel, or after Object for a class that
        // does not extend BaseModel.
        if (!clazz.equals(BaseModel.class) && null != clazz.getSuperclass()) {
            getAllFields(clazz.getSuperclass(), list);
        }
    }

    private static String getMethodName(String fieldName, String type) {
        // Only the first letter is upper-cased. An empty field name would throw here.
        return type + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
    }
}
