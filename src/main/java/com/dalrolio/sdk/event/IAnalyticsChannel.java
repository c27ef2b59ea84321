package com.dalrolio.sdk.event;

import com.dalrolio.sdk.EPPlayer;

/** An event channel that also keeps the player's attributes. */
public interface IAnalyticsChannel<T extends EventConfig> extends IEventChannel<T> {
    void updatePlayerInfo(EPPlayer player);
}
