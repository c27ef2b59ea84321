/*
 * Random UUID as 32 lowercase hex characters, with the dashes removed.
 */
package com.dalrolio.sdk.utils;

import java.util.UUID;

public final class EPUtils {
    private EPUtils() { }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
