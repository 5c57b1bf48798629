/*
 * Stand-in for the base service's web push, which sends through a push server that is not
 * reachable here: it logs whom it would send what, and sends nothing.
 */
package com.mivimex.svc.base.base.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessagePusherUtils {

    private static final Logger log = LoggerFactory.getLogger(MessagePusherUtils.class);

    private MessagePusherUtils() {}

    public static void sendPrivateMessage(String staffId, String msg) {
        log.info("web push to {}: {}", staffId, msg);
    }
}
