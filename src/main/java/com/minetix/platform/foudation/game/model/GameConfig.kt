/*
 * Game-supplied UI settings, where each Int flag means on only when it equals OPEN (1). Tab types
 * and emoji states are nullable so that a partial config can carry just the fields to change.
 * Equality and hashing are written by hand because the data class defaults would compare the
 * IntArray by reference.
 */
package com.minetix.platform.foudation.game.model

data class GameConfig(
    val isBackButtonLeftBottom: Int = 0, // 1 使用左下角关闭, 反之右上角
    val isRightAngleAvatar: Int  = 0,  // 1 使用尖角头像，反之圆形头像
    val isShowSubTab: Int  = 0,  // 是否展示二级 Tab
    var hideTabTypes: IntArray?  = null,  // 隐藏 Tab, 参见 ZMMainTabType
    var expressionStatusArray:  List<GameEmojiState>? = null,  // 设置表情单双列问题
    val isSupportFriend: Int = 0, //1 朋友tab 星签列表 红点 个人主页儿 游戏信息卡片支持
    val isSupportCommunity: Int = 0 // 1 广场tab 红点
) {
    // Compares the tab array by content; the support flags are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameConfig

        if (isBackButtonLeftBottom != other.isBackButtonLeftBottom) return false
        if (isRightAngleAvatar != other.isRightAngleAvatar) return false
        if (isShowSubTab != other.isShowSubTab) return false
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val hideTabTypes = this.hideTabTypes
        if (hideTabTypes != null) {
            val otherHideTabTypes = other.hideTabTypes ?: return false
            if (!hideTabTypes.contentEquals(otherHideTabTypes)) return false
        } else if (other.hideTabTypes != null) return false
        // List equality compares the GameEmojiState elements pairwise with their own equals.
        return expressionStatusArray == other.expressionStatusArray
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals checks, so configs that are equal always get the
        // same hash. Configs that differ only in the support flags also share a hash.
        var result = isBackButtonLeftBottom
        result = 31 * result + isRightAngleAvatar
        result = 31 * result + isShowSubTab
        result = 31 * result + (hideTabTypes?.contentHashCode() ?: 0)
        result = 31 * result + (expressionStatusArray?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val OPEN: Int = 1
    }
}
