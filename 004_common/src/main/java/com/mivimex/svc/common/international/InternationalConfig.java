package com.mivimex.svc.common.international;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Configuration
public class InternationalConfig {

	@Bean
	public InternationalProperties internationalProperties() {
		return new InternationalProperties();
	}
	
	/**
	 * Lazy so the adapter and its injected cache and remote reference are only built when first
	 * requested.
	 */
	@Bean
	@Lazy
	public InternationalResourceProviderAdapter internationalResourceProviderAdapter() {
		return new InternationalResourceProviderAdapter();
	}
	
}
