/*
 * Declares entering the game screen and updating player info, each given a player.
 */
package com.dalrolio.sdk.base;

import com.dalrolio.sdk.EPPlayer;

public interface IGame {

    /**
     * 直接进入游戏界面
     */
    void enterGame(EPPlayer player);

    /**
     * 更新玩家信息
     */
    void updatePlayerInfo(EPPlayer player);

}
