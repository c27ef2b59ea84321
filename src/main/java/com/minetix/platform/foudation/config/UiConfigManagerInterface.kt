package com.minetix.platform.foudation.config

import android.content.Context
import com.minetix.platform.foudation.config.model.CommonUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion

/**
 *
 * 动态配置资源管理
 *
 */
interface UiConfigManagerInterface<C: CommonUIConfig?> {


    /**
     * 是否初始化了配置文件
     */
    fun hasInit(): Boolean

    /**
     * 初始化动态资源
     */
    fun init(context: Context, config: C)

    /**
     * 获取当前资源版本信息
     */
    fun getDynamicResourceVersion(config: C): DynamicResourceVersion

    /**
     * 获取版本名
     */
    fun getDynamicResourceVersionName(): String

    /**
     * 资源解析
     */
    fun parseFileByPath(filePath: String): Boolean

    /**
     * 是否解析成功
     */
    fun parseFileSuccess(success: Boolean)

    /**
     * 设置初始化状态
     */
    fun setInitStatus(hasInit: Boolean)

    /**
     * 配置资源更新检测
     */
    fun checkFileUpdate(context: Context, version: DynamicResourceVersion)
}
