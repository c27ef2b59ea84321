/*
 * Exposes foundation feature switches by key; showHistoryEmoji asks SwitchManager about
 * isShowHistoryEmoji, passing false as the second argument.
 */
package com.minetix.platform.foudation.config

/**
 *基础功能配置实现
 */
internal object FoudationConfigImpl {

    ///////////////////////////////////////////////////////////////////////////
    // common Config
    ///////////////////////////////////////////////////////////////////////////

    //common config
    private  const val ShowHistoryEmoji = "isShowHistoryEmoji"


    fun showHistoryEmoji():Boolean{
        return SwitchManager.isEnable(ShowHistoryEmoji,false)
    }

}
