/*
 * Formats a total count as a slash-prefixed suffix: 12 becomes "/12".
 */
package com.minetix.platform.community.util;

public class CommunityStringUtils {

    public static String getGatherTotalCountString(int gatherTotalSize) {
        String countString = "/" + gatherTotalSize;
        return countString;

    }

}
