/*
 * Stand-in for the in-house gateway framework's access-log switch, which no registry serves:
 * with it on the application class, AccessLogFilter logs each request.
 */
package com.yh.saas.common.support.gateway;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableAccessLog {
}
