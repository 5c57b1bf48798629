/*
 * Stand-in for the in-house gateway framework's response wrapper, which no registry serves: when
 * a bean carries @EnableResponseWrapper, each controller result goes out as {code, message, data}
 * (but on the ignored paths and from the error controller), and an exception as its error code and message. An exception that
 * has getErrorCode() gives that enum's getValue() and getDesc().
 */
package com.yh.saas.common.support.gateway;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.context.ApplicationContext;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@RestControllerAdvice
public class ResponseWrapperAdvice implements ResponseBodyAdvice<Object> {

    private static final Logger log = LoggerFactory.getLogger(ResponseWrapperAdvice.class);

    private static final String SUCCESS_CODE = "200";

    private static final String ERROR_CODE = "500";

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private ObjectMapper objectMapper;

    private EnableResponseWrapper settings;

    @PostConstruct
    void readSettings() {
        String[] names = applicationContext.getBeanNamesForAnnotation(EnableResponseWrapper.class);
        settings = names.length == 0 ? null : applicationContext.findAnnotationOnBean(names[0], EnableResponseWrapper.class);
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        return settings != null && !ErrorController.class.isAssignableFrom(returnType.getContainingClass());
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType contentType,
            Class<? extends HttpMessageConverter<?>> converterType, ServerHttpRequest request,
            ServerHttpResponse response) {
        String path = request.getURI().getPath();
        if (body instanceof Result || Arrays.stream(settings.ignores()).anyMatch(path::matches)) {
            return body;
        }
        Result result = new Result(SUCCESS_CODE, "success", body);
        if (StringHttpMessageConverter.class.isAssignableFrom(converterType)) {
            response.getHeaders().setContentType(MediaType.APPLICATION_JSON);
            try {
                return objectMapper.writeValueAsString(result);
            } catch (JsonProcessingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    @ExceptionHandler(Exception.class)
    public Result handle(Exception exception, HttpServletRequest request) {
        log.error("{} {} failed", request.getMethod(), request.getRequestURI(), exception);
        try {
            Method getErrorCode = exception.getClass().getMethod("getErrorCode");
            Object errorCode = getErrorCode.invoke(exception);
            Object code = errorCode.getClass().getMethod("getValue").invoke(errorCode);
            Object desc = errorCode.getClass().getMethod("getDesc").invoke(errorCode);
            return new Result(String.valueOf(code), String.valueOf(desc), null);
        } catch (ReflectiveOperationException | RuntimeException notCoded) {
            return new Result(ERROR_CODE, String.valueOf(exception.getMessage()), null);
        }
    }

    /**
     * The wrapped result.
     */
    public static class Result extends LinkedHashMap<String, Object> {

        private static final long serialVersionUID = 1L;

        public Result(String code, String message, Object data) {
            put("code", code);
            put("message", message);
            put("data", data);
        }
    }
}
