/*
 * Ties a PlatformRepository to the account lifecycle. One is created when the account is
 * initialized, unless SDKUseManager.commonUnUse is set, and it is destroyed on release.
 */
package com.minetix.platform.foudation.logic.service

import com.minetix.platform.base.kernel.core.BaseService
import com.minetix.platform.foudation.config.SDKUseManager
import com.minetix.platform.foudation.logic.repository.PlatformRepository

class PlatformService : BaseService() {
    //平台仓库
    private var mPlatformRepository: PlatformRepository? = null

    override fun onAccountInitialized() {
        if (SDKUseManager.commonUnUse) {
            return
        }

        mPlatformRepository = PlatformRepository()
    }

    override fun onAccountRelease() {
        // This does nothing when initialization skipped creating the repository.
        mPlatformRepository?.destroy()
    }

}
