/*
 * Formats epoch milliseconds by pattern in the default time zone; the US locale keeps digits and
 * names fixed.
 */
package com.dalrolio.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() { }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
