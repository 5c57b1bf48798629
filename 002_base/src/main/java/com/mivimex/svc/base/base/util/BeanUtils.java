/*
 * Copies bean properties with Dozer, never letting a null source value overwrite a destination
 * value. The single-object map builds a fresh mapper on each call, with a one-off mapping between
 * the two runtime classes; the class-based and collection variants build on it. The field-filtered
 * variants first copy the source into a HashMap, set entries to null according to an include or
 * exclude list, then map that map onto the target. Because null values are skipped, the filtered
 * fields keep the target's existing values.
 */
package com.mivimex.svc.base.base.util;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.dozer.DozerBeanMapper;
import org.dozer.loader.api.BeanMappingBuilder;
import org.dozer.loader.api.TypeMappingOptions;

public class BeanUtils {

    private BeanUtils() {}

    /**
     * Does nothing when either argument is null and returns dest as given; because the mapper is
     * new on each call, no mapping configuration is cached between calls.
     */
    public static <T> T map(Object src, T dest) {
        if (null != src && null != dest) {
            DozerBeanMapper mapper = new DozerBeanMapper();
            mapper.addMapping(new BeanMappingBuilder() {

                @Override
                protected void configure() {
                    // mapNull(false) leaves a destination property untouched wherever the source
                    // value is null.
                    mapping(src.getClass(), dest.getClass(), TypeMappingOptions.mapNull(false));
                }
            });
            mapper.map(src, dest);
        }
        return dest;
    }

    /**
     * Requires a public no-argument constructor; returns null for a null source and wraps any
     * creation or mapping failure in IllegalArgumentException naming the target class.
     */
    public static <T> T map(Object src, Class<T> clazz) {
        T dest = null;
        if (null != src) {
            try {
                dest = clazz.newInstance();
                map(src, dest);
            } catch (Exception e) {
                throw new IllegalArgumentException("无法映射为 " + clazz.getName(), e);
            }
        }
        return dest;
    }

    /**
     * Appends one result per source element in iteration order; a null element adds null, since
     * the class-based map returns null for it.
     */
    public static <T> Collection<T> map(Collection<?> srcs, Collection<T> dests,
        Class<T> destType) {
        if (null != srcs) {
            for (Object srcObj : srcs) {
                dests.add(map(srcObj, destType));
            }
        }

        return dests;
    }

    public static <T> T mapWithFields(Object src, T instance, String[] includedFields) {

        Map<String, Object> targetMap = new HashMap<>();
        map(src, targetMap);
        // put only replaces values of keys that already exist, so the key set does not change and
        // iterating it while calling put is allowed.
        for (String key : targetMap.keySet()) {
            if (!Lists.newArrayList(includedFields).contains(key)) {
                targetMap.put(key, null);
            }
        }
        return map(targetMap, instance);
    }

    public static <T> T mapWithFields(Object src, Class<T> clazz, String[] includedFields) {

        Map<String, Object> targetMap = new HashMap<>();
        map(src, targetMap);
        for (String key : targetMap.keySet()) {
            if (!Lists.newArrayList(includedFields).contains(key)) {
                targetMap.put(key, null);
            }
        }
        return map(targetMap, clazz);
    }

    /**
     * Mirrors mapWithFields: only the listed keys are nulled, so those fields keep the target's
     * values and all others are copied.
     */
    public static <T> T mapWithoutFields(Object src, T instance, String[] ignoredFields) {

        Map<String, Object> targetMap = new HashMap<>();
        map(src, targetMap);
        for (String key : targetMap.keySet()) {
            if (Lists.newArrayList(ignoredFields).contains(key)) {
                targetMap.put(key, null);
            }
        }
        return map(targetMap, instance);
    }

    public static <T> T mapWithoutFields(Object src, Class<T> clazz, String[] ignoredFields) {

        Map<String, Object> targetMap = new HashMap<>();
        map(src, targetMap);
        for (String key : targetMap.keySet()) {
            if (Lists.newArrayList(ignoredFields).contains(key)) {
                targetMap.put(key, null);
            }
        }
        return map(targetMap, clazz);
    }

    public static <T> Collection<T> mapWithFields(Collection<?> srcs, Collection<T> dests,
        Class<T> destType, String[] includedFields) {
        if (null != srcs) {
            for (Object srcObj : srcs) {
                dests.add(mapWithFields(srcObj, destType, includedFields));
            }
        }

        return dests;
    }

    public static <T> Collection<T> mapWithoutFields(Collection<?> srcs, Collection<T> dests,
        Class<T> destType, String[] ignoredFields) {
        if (null != srcs) {
            for (Object srcObj : srcs) {
                dests.add(mapWithoutFields(srcObj, destType, ignoredFields));
            }
        }
        return dests;
    }
}
