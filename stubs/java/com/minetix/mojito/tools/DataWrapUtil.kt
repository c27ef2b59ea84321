// Stand-in for the mojito image viewer's DataWrapUtil (relocated under com.minetix.mojito): hands the config to the viewer.
package com.minetix.mojito.tools

import com.minetix.mojito.bean.ActivityConfig

object DataWrapUtil {
    @JvmStatic
    var config: ActivityConfig? = null

    fun put(config: ActivityConfig) {
        this.config = config
    }

    fun get(): ActivityConfig? = config

    fun remove() {
        config = null
    }
}
