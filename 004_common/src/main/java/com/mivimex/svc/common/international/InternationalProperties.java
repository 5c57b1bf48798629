/*
 * Holds the sys.international settings: one switch for translating on write, one for translating
 * on JSON output, and where and under which name a request carries its language. getLang reads the
 * current HTTP request on every call and falls back to the default language when the value is
 * blank.
 */
package com.mivimex.svc.common.international;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@ConfigurationProperties( prefix = "sys.international" )
public class InternationalProperties {
	/** 是否启动持久化翻译 */
	private boolean persistenceEnabled = false;
	/** 是否启动序列化翻译 */
	private boolean serializationEnabled = false;
	/** 请求语言参数位置，header，param */
	private RequestLangParamPosition paramPosition = RequestLangParamPosition.HEADER;
	/** 请求语言参数名称 */
	private String paramName = "lang";
	/** 默认请求语言名称 */
	private String defaultLang = "zh-cn";
	
	public boolean isPersistenceEnabled() {
		return persistenceEnabled;
	}
	public void setPersistenceEnabled(boolean persistenceEnabled) {
		this.persistenceEnabled = persistenceEnabled;
	}
	public boolean isSerializationEnabled() {
		return serializationEnabled;
	}
	public void setSerializationEnabled(boolean serializationEnabled) {
		this.serializationEnabled = serializationEnabled;
	}
	public RequestLangParamPosition getParamPosition() {
		return paramPosition;
	}
	public void setParamPosition(RequestLangParamPosition paramPosition) {
		this.paramPosition = paramPosition;
	}
	public String getParamName() {
		return paramName;
	}
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	
	public String getDefaultLang() {
		return defaultLang;
	}
	public void setDefaultLang(String defaultLang) {
		this.defaultLang = defaultLang;
	}
	/**
	 * 每次请求获取一次语言，但是有的请求前端可能不会传
	 * @return  语言参数，有可能为null
	 */
	public String getLang() {
		HttpServletRequest request = null;
		try {
			// Outside a request thread there are no bound attributes, so this call throws; the
			// exception is swallowed and request stays null.
			request = ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getRequest();
		}catch (Exception e) {
			// do nothing
		}
		if(null == request) {
			// Null means no request is bound, and callers treat that as having no language; a
			// blank value instead yields the default.
			return null;
		}
		String lang = "";
		if (paramPosition == RequestLangParamPosition.HEADER) {
			lang = request.getHeader(paramName);
		}else{
			lang = request.getParameter(paramName);
		}
		// For example, with HEADER and the name lang, a missing or whitespace-only header gives
		// "zh-cn".
		return StringUtils.isBlank(lang) ? defaultLang : lang;
	}
	
	/** 请求语言参数位置 */
	public static enum RequestLangParamPosition {
		HEADER,
		PARAM
	}
}
