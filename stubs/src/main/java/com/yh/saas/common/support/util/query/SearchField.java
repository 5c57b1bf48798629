/*
 * Stand-in for the in-house framework's query field marker, which no registry serves; read by
 * QueryUtils.convertExampleToWrapper.
 */
package com.yh.saas.common.support.util.query;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchField {

    /**
     * The column; empty means the field's name in snake_case.
     */
    String value() default "";

    /**
     * eq, ge, le, gt, lt or in; anything else is a LIKE.
     */
    String mode() default "like";
}
