/*
 * Builds CDN URLs from a template with cdnUrl, AppId and serverType placeholders. replaceAppId
 * fills the placeholders in place and rebuilds the icon prefix. Because the template itself is
 * overwritten, a second call finds no placeholders and changes nothing, unless resetCDNBaseUrl has
 * put a template back.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.foudation.api.base.HostConfig

open class ConstUrl {

    protected var CDN_BASE_URL = "{cdnUrl}/{AppId}/{serverType}/"

    /**
     * This is computed from the unfilled template at construction, so it holds placeholders until
     * replaceAppId runs; resetCDNBaseUrl does not update it.
     */
    var cdnIconUrlPrefix = CDN_BASE_URL + "messagebubbleicon/"
        private set

    fun getCDNBaseUrl(): String {
        return CDN_BASE_URL
    }

    open fun replaceAppId(appId: String,serverType: Int = 0) {
        CDN_BASE_URL = CDN_BASE_URL.replace("{cdnUrl}", HostConfig.getCDNUrl())
            .replace("{AppId}", appId)
            .replace("{serverType}", getServerTypeName(serverType))
        cdnIconUrlPrefix = CDN_BASE_URL + "messagebubbleicon/"
    }

    private fun getServerTypeName(serverType: Int = 0):String{
        return HostConfig.getServerTypeName(serverType)
    }

    fun resetCDNBaseUrl(url:String){
        CDN_BASE_URL = url
    }

    fun resetCdnIconUrlPrefix(url:String){
        cdnIconUrlPrefix = url
    }
}
