/*
 * Tells the land-based side from a vessel terminal by reading the client flag from the Spring bean
 * on each call; the flag defaults to B when unset.
 */
package com.mivimex.svc.base.base.util;

import com.yh.saas.common.support.util.ContextWrapper;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

public class ClientTypeChecker {

    private ClientTypeChecker() {}

    public static boolean isVesselTerminal(){
        return !isLandBased();
    }

    public static boolean isLandBased() {
        // The comparison is case-sensitive and null-tolerant, so only exactly "B" counts as
        // land-based and any other value means a vessel terminal.
        return "B".equals(ContextWrapper.getApplicationContext().getBean(
            ClientTypeProperties.class).getClientType());
    }

    @Component
    public static class ClientTypeProperties {
        /**
         * 客户端类型
         */
        @Value("${sys.client-flag:B}")
        private String clientType;

        public String getClientType() {
            return clientType;
        }

        public void setClientType(final String clientType) {
            this.clientType = clientType;
        }
    }
}
