/*
 * Jackson serializer for International-marked strings. It replaces a resource id with its text in
 * the current request language. When there is no adapter bean, no language or no translation, it
 * writes the value unchanged.
 */
package com.mivimex.svc.common.international;

import com.baomidou.mybatisplus.toolkit.StringUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.yh.saas.common.support.util.ContextWrapper;

import java.io.IOException;

public class InternationalSerializer extends JsonSerializer<String> {

	@Override
	public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		if (null == value) {
			gen.writeNull();
			return;
		}
		// Looked up from the application context on each call rather than injected; a failed
		// lookup gives null.
		InternationalResourceProviderAdapter iResourceProviderAdapter = getInternationalResourceProviderAdapter();
		// 如果没有可用的国际化适配器
		if (null == iResourceProviderAdapter) {
			gen.writeString(value);
			return;
        }
        String lang = ContextWrapper.getApplicationContext().getBean(InternationalProperties.class).getLang();
        if (!StringUtils.isEmpty(lang)) {
            String itext = iResourceProviderAdapter.getText(value, lang);
            // A null or empty translation falls back to writing the stored value.
            if (StringUtils.isEmpty(itext)) {
                gen.writeString(value);
            } else {
                gen.writeString(itext);
            }
        } else {
            gen.writeString(value);
        }
    }
	
	private InternationalResourceProviderAdapter getInternationalResourceProviderAdapter() {
		try {
			return ContextWrapper.getApplicationContext().getBean(InternationalResourceProviderAdapter.class);
		}catch (Exception e) {
			return null;
		}
	}
}
