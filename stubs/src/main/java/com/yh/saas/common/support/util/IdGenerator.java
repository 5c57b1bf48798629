/*
 * Stand-in for the in-house framework's id generator, which no registry serves.
 */
package com.yh.saas.common.support.util;

import java.util.UUID;

public class IdGenerator {

    private IdGenerator() {}

    /**
     * A random UUID as 32 hex characters, without dashes.
     */
    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
