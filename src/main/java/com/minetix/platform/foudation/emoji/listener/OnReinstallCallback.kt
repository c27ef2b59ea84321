package com.minetix.platform.foudation.emoji.listener

/**
 * 重装资讯回调.
 */
interface OnReinstallCallback {

    /**
     * 重装完毕.
     */
    fun onReinstallCompleted()
}
