/*
 * Stand-in for the in-house framework's app push client, which sends through a push server that
 * is not reachable here: it logs whom it would send what, and sends nothing.
 */
package com.yh.saas.common.support.util.pushpay;

import cn.jiguang.common.DeviceType;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PushMessageUtil {

    private static final Logger log = LoggerFactory.getLogger(PushMessageUtil.class);

    public void sendCustomPush(String title, String content, Map<String, String> extras,
            Map<DeviceType, List<String>> audience) {
        log.info("app push to {}: title={}, content={}, extras={}", audience, title, content, extras);
    }
}
