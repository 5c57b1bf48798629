package com.alipay.sofa.runtime.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AliasFor;

/**
 * 标注服务引用
 *
 */
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Autowired
public @interface SofaReference {
    /**
     * Whether the annotated dependency is required; defaults to {@code false}
     */
    @AliasFor(annotation = Autowired.class, attribute = "required")
    boolean required() default false;
    //interface class to refer, inner use
    Class<?> interfaceType() default void.class;

    /**
     * a logic identity of two sofa service instance
     */
    String uniqueId() default "";

    /**
     * if true,jvm binding is set first.if true and no svc found in jvm, then the first svc is selected
     */
    boolean jvmFirst() default true;

    /**
     * not support now。then first item of bindings will be select
     */
    SofaReferenceBinding binding() default @SofaReferenceBinding(bindingType = "bolt");
    //TODO 指定subscribe服务地址，路由.
    //TODO 指定url 告诉框架如何调用服务。
    //TODO 指定客户超时时间 callback 调用方式
    //TODO 指定client 也就是consumer 启动时是否检查server的地址
}
