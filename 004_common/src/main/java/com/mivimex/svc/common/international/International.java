/*
 * Routes Jackson output of the annotated field or getter through InternationalSerializer for
 * translation.
 */
package com.mivimex.svc.common.international;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD,ElementType.METHOD})
@JacksonAnnotationsInside
@JsonSerialize(using = InternationalSerializer.class)
public @interface International {

	// Passed to the provider's create call as the resource type; empty by default.
	public String type() default "";    // 类型
	
}
