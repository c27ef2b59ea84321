/*
 * Contract for looking up game-supplied dialog text by key, with an availability check and a cache
 * reset.
 */
package com.minetix.platform.foudation.dynamic.language;

public interface GameLanguageCache {

    String getDialogFromGame(String key);

    boolean canGetDialogFromGame();

    void clearCache();
}
