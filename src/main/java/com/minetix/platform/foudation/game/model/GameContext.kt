/*
 * Process-wide holder for the game's GameConfig and GameApi. setGameConfig replaces the stored
 * config. updateGameConfig merges only its non-null tab and emoji fields into the stored one. The
 * Boolean accessors read flags through getConfig, which creates a default config the first time it
 * is called if none was set.
 */
package com.minetix.platform.foudation.game.model

import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.foudation.dynamic.emoji.EmojiUpdateEvent
import com.minetix.platform.foudation.game.api.GameApi
import com.minetix.platform.foudation.game.api.impl.GameApiImpl
import com.minetix.platform.foudation.unity.UnityFunCall

object GameContext {
    private val mGameApi: GameApi = GameApiImpl()
    private var mGameConfig: GameConfig? = null
    var notifyGame: Boolean = false; // 是否通知过游戏

    fun setUnityFunCall(funCall: UnityFunCall) {
        mGameApi.initUnityFun(funCall)
    }

    fun setGameConfig(gameConfig: GameConfig?) {
        mGameConfig = gameConfig;
    }

    fun getConfig(): GameConfig {
        // Once a default has been created here, later updateGameConfig calls merge into it.
        if (mGameConfig == null) {
            mGameConfig = GameConfig();
        }
        return mGameConfig!!;
    }

    fun getOriginConfig(): GameConfig {
        // Throws NullPointerException if no config has been set and getConfig has never been
        // called.
        return mGameConfig!!;
    }

    fun backButtonLeftBottom(): Boolean {
        return getConfig().isBackButtonLeftBottom == GameConfig.OPEN;
    }

    fun useCircleAvatar(): Boolean {
        // Tests against 0, not OPEN, so any value other than 0, such as 2, gives a square avatar.
        return getConfig().isRightAngleAvatar == 0;
    }

    fun showSubTab(): Boolean {
        return getConfig().isShowSubTab == GameConfig.OPEN;
    }

    fun supportFriend(): Boolean {
        return getConfig().isSupportFriend == GameConfig.OPEN;
    }

    fun supportCommunity(): Boolean {
        return getConfig().isSupportCommunity == GameConfig.OPEN;
    }

    fun updateGameConfig(gameConfig: GameConfig?) {
        if (gameConfig == null) return;

        // With no stored config, the safe-call assignments do nothing, but the event below is
        // still posted.
        if (gameConfig.hideTabTypes != null) {
            mGameConfig?.hideTabTypes = gameConfig.hideTabTypes;
        }

        if (gameConfig.expressionStatusArray != null) {
            mGameConfig?.expressionStatusArray = gameConfig.expressionStatusArray
            // Tells subscribers that the emoji layout states changed.
            RxBus.getInstance().post(EmojiUpdateEvent());
        }
    }
}
