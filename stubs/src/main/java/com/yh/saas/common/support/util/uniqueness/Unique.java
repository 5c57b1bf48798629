/*
 * Stand-in for the in-house framework's uniqueness marker, which no registry serves: the entities
 * carry it, and nothing in this project reads it.
 */
package com.yh.saas.common.support.util.uniqueness;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Unique {

    /**
     * Error code given when the value is taken.
     */
    String value();

    String message() default "";

    String[] otherConflictColums() default {};
}
