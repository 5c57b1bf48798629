/*
 * Marks a type or method as a provided service. Because the annotation carries Spring's @Service,
 * annotated classes are also picked up by component scanning as Spring beans, and the service
 * binding list says how the service is exposed.
 */
package com.alipay.sofa.runtime.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Service;

/**
 * 标注服务提供。
 *
 */
//TODO url 应用定义访问地址
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Service
public @interface SofaService {
    // Aliased to the value of @Service, so setting it names the Spring bean; when left empty,
    // Spring derives the bean name itself.
    @AliasFor(annotation = Service.class, attribute = "value")
    String value() default "";

    /**
     * actually implementation interface type，inner use
     */
    Class<?> interfaceType() default void.class;

    /**
     * interface logic id。
     * eg，nodeService为实现类，称NS0。另一实现类，称NS1。一些场景需要同一个客户端调用同一个提供者实例，可以采用该字段。
     *
     * 例如：rpc服务接口使用，如果不能设置uniqueId，可能调用到其他提供者实例。
     * 还有一个case：两个不同实现类，调用链需要保证同一个提供者实例。
     */
    String uniqueId() default "";

    // When no bindings are given, a single binding of type "bolt" is used.
    SofaServiceBinding[] bindings() default @SofaServiceBinding(bindingType = "bolt");
}
