/*
 * Lookups keyed by a business id, plus one notice text with no key; every default returns null, so
 * an implementor overrides only what it supplies and callers must handle null for the rest.
 */
package com.mivimex.svc.base.base.util.provider;

import java.util.List;

public interface BeanWorkFlowProvider {

    public default String getDeptId(String businessId) {
        return null;
    }

    public default String getNoticeCopywriting() {
        return null;
    }

    public default String getVesselId(String businessId) {
        return null;
    }

    public default String getNotificeTask(String businessId) {
        return null;
    }

    public default String getNotificeReturn(String businessId) {
        return null;
    }

    public default String getNotificeMessage(String businessId) {
        return null;
    }

    public default List<String> getReturnStaffIds(String businessId) {
        return null;
    }

}
