/*
 * Fetches text by resource id and language; by default create echoes the text and markDeletion
 * does nothing.
 */
package com.mivimex.svc.common.international;

public interface InternationalResourceProvider {

	public String getText(String resourceId,String lang);
	
	public default String create(String text, String type,String lang) {
		return text;
	}
	
	public default void markDeletion(String resourceId) {
	}
}
