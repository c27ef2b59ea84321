/*
 * Shared chat view model state: identity and friend-support checks, plus a loading flag that
 * BaseChatFragment observes.
 */
package com.minetix.platform.chat.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.viewmodel.SendMessageViewModel
import com.minetix.platform.foudation.game.model.GameContext

open class BaseChatViewModel(application: Application) :
    SendMessageViewModel(application) {

    private val mShowLoading = MutableLiveData<Boolean?>()

    fun isSelf(userId: String): Boolean {
        return userId == AccountHelper.getInstance().userId
    }

    fun supportFriend(): Boolean {
        return GameContext.supportFriend()
    }

    val showLoading: MutableLiveData<Boolean?>
        get() = mShowLoading

    fun showLoading() {
        // postValue lets these be called from any thread. Values posted before the main thread
        // runs are merged, so only the last one is delivered.
        mShowLoading.postValue(true)
    }

    fun dismissLoading() {
        mShowLoading.postValue(false)
    }
}
