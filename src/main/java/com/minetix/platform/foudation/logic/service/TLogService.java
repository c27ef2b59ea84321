/*
 * Creates a TLogRepository for the current account when the common module is in use, and destroys
 * it when the account is released.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.repository.TLogRepository;

public class TLogService extends BaseService {

    private TLogRepository mTLogRepository;

    @Override
    protected void onAccountInitialized() {
        if (SDKUseManager.INSTANCE.getCommonUnUse()) {
            return;
        }

        // A new repository is made on every initialization with no null check; only release
        // destroys one.
        mTLogRepository = new TLogRepository();
    }

    @Override
    protected void onAccountRelease() {
        if (mTLogRepository != null){
            mTLogRepository.destroy();
            mTLogRepository = null;
        }
    }
}
