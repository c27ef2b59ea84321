package com.dalrolio.sdk.base;

import com.dalrolio.sdk.EPPlayer;

/** Records what the game reports about its player. */
public interface IMonitor {
    void enterGame(EPPlayer player);

    void updatePlayerInfo(EPPlayer player);
}
