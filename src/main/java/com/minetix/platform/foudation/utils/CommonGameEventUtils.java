/*
 * Builds a game event key as type + "_" + gameId, so 3 and "g1" give "3_g1".
 */
package com.minetix.platform.foudation.utils;

public class CommonGameEventUtils {

    public static String getGameEventString(int type, String gameId) {
        return type + "_" + gameId;
    }

}
