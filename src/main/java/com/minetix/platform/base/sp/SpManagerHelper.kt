/*
 * Gives one-line typed reads and writes over named key-value spaces obtained from
 * SpManager.get().user(spaceName), using the space called default when no name is passed. Each put
 * opens its own editor and finishes with apply(), so several puts are separate commits rather than
 * one batch. Each get returns the supplied default when the key is absent.
 */
package com.minetix.platform.base.sp

/**
 * sp 管理类
 * 管理多个sp 空间
 * 默认全局存储的sp 对应制定个 spaceName 即可  DEFAULT_SP_SPACE_NAME = "default"
 * spaceName 对应不同的Sp 的空间 如 全局定义一个名称为aaa 的空间  SpManager()
 * 获得这个空间 Sp  spManager.user(aaa)  空间的名称确定后 和最终创建的sp 一一对应
 * 调用 getUserInt(key,defValue,aaa )
 *
 * 函数的最后spaceName 参数可以不填写
 * getUserInt(key,defValue) 默认情况  相当于 getUserInt(key,defValue, default)
 *
 */
object SpManagerHelper {
    private const val DEFAULT_SP_SPACE_NAME = "default"


    /**
     * Clears every key in the given space rather than one entry; with no argument it empties the
     * default space.
     */
    fun removeUser(spaceName: String = DEFAULT_SP_SPACE_NAME) {
        SpManager.get().user(spaceName).edit().clear().apply()
    }

    /**
     * Returns null for a missing key unless a default is passed.
     */
    fun getUserString(key: String, defValue: String? = null, spaceName: String = DEFAULT_SP_SPACE_NAME): String? {
        return SpManager.get().user(spaceName).getString(key, defValue)
    }

    fun putUserString(key: String, value: String?, spaceName: String = DEFAULT_SP_SPACE_NAME) {
        SpManager.get().user(spaceName).edit().putString(key, value).apply()
    }

    /**
     * Keys are looked up per space, so the same key in two spaces holds independent values; e.g.
     * after putUserInt("k", 5, "aaa"), getUserInt("k") still returns its default 0.
     */
    fun getUserInt(key: String, defValue: Int = 0, spaceName: String = DEFAULT_SP_SPACE_NAME): Int {
        return SpManager.get().user(spaceName).getInt(key, defValue)
    }

    fun putUserInt(key: String, value: Int, spaceName: String = DEFAULT_SP_SPACE_NAME) {
        SpManager.get().user(spaceName).edit().putInt(key, value).apply()
    }

    fun getUserLong(key: String, defValue: Long = 0, spaceName: String = DEFAULT_SP_SPACE_NAME): Long {
        return SpManager.get().user(spaceName).getLong(key, defValue)
    }

    fun putUserLong(key: String, value: Long, spaceName: String = DEFAULT_SP_SPACE_NAME) {
        SpManager.get().user(spaceName).edit().putLong(key, value).apply()
    }

    fun getUserFloat(key: String, defValue: Float = 0F, spaceName: String = DEFAULT_SP_SPACE_NAME): Float {
        return SpManager.get().user(spaceName).getFloat(key, defValue)
    }

    fun putUserFloat(key: String, value: Float, spaceName: String = DEFAULT_SP_SPACE_NAME) {
        SpManager.get().user(spaceName).edit().putFloat(key, value).apply()
    }

    fun getUserBoolean(key: String, defValue: Boolean = false, spaceName: String = DEFAULT_SP_SPACE_NAME): Boolean {
        return SpManager.get().user(spaceName).getBoolean(key, defValue)
    }

    fun putUserBoolean(key: String, value: Boolean, spaceName: String = DEFAULT_SP_SPACE_NAME) {
        SpManager.get().user(spaceName).edit().putBoolean(key, value).apply()
    }

}
