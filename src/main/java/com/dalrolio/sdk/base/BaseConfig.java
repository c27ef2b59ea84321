/*
 * Bundles a game id, an environment number and a channel name in public, mutable fields.
 */
package com.dalrolio.sdk.base;

public class BaseConfig {
    public int gameId;
    public int env;
    public String channel;

    public BaseConfig(int gameId, int env, String channel) {
        this.gameId = gameId;
        this.env = env;
        this.channel = channel;
    }
}
