/*
 * Builds and sends two kinds of community posts: a plain text post and a vote post. Both go to the
 * same signed postInfoUpdate endpoint and differ in title key, postType and the vote extra. The UI
 * edits contentData and the vote flags. init must run first: it seeds two empty option rows and
 * loads the duration choices with the first one preselected. postVote reads the option texts,
 * flags and chosen duration at the moment it is called. A successful send shows a centered
 * localized toast, and the failure callbacks do nothing here.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.databinding.ObservableBoolean
import com.minetix.platform.base.ext.toLong
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.data.config.CommunityConfigImpl
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.model.CommunityVoteOptionBean
import com.minetix.platform.community.model.CommunityVoteTimeBean
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class CommunitySendDialogViewModel(application: Application) : BaseCommonViewModel(application) {
    /**
     * Option rows the dialog edits; their order sets the option ids that getVoteExtra sends.
     */
    val contentData = mutableListOf<CommunityVoteOptionBean>()
    val allFilledObserver = ObservableBoolean(false)
    val removeOptionObserver = ObservableBoolean(false)
    /**
     * Duration choices taken from CommunityConfigImpl by initVoteTimes; each init call appends
     * another full copy.
     */
    var voteTimes: MutableList<CommunityVoteTimeBean> = mutableListOf()
    /**
     * Sent unchanged with both post kinds, so the caller must set it and communityType before
     * posting; -1 is what goes out if the type is never set.
     */
    var communityId: String? = ""
    var communityType = -1
    /**
     * Defaults to the first loaded time; if the config list is empty it stays null and the vote is
     * sent with duration 0.
     */
    var selCommunityVoteTimeBean: CommunityVoteTimeBean? = null
    var isAnonymous: Int = 0
    var isOnlyR4OrR5: Int = 0
    var isSupportMultipleSelection: Int = 0

    /**
     * Calling this twice adds two more empty rows and a second set of vote times, because nothing
     * clears the lists first.
     */
    fun init() {
        contentData.add(CommunityVoteOptionBean())
        contentData.add(CommunityVoteOptionBean())
        initVoteTimes()
    }

    private fun initVoteTimes() {
        val communityVoteTimes = CommunityConfigImpl.voteOptionTimes

        // For example, a config with three entries yields three beans in the same order, and the
        // first is selected.
        for (i in 0 until communityVoteTimes.size) {
            val bean = CommunityVoteTimeBean()
            // A missing dialogId becomes the text "null", because toString is called on the
            // nullable lookup result.
            bean.dialogId = (communityVoteTimes[i]["dialogId"]).toString()
            // A missing duration, or one the toLong extension turns into null, falls back to 0.
            bean.duration = (communityVoteTimes[i]["duration"])?.toLong() ?: 0L
            if (i == 0) {
                selCommunityVoteTimeBean = bean
            }
            voteTimes.add(bean)
        }
    }

    fun postInfoUpdate(
        content: String?,
    ) {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["communityId"] = communityId
        map["communityType"] = communityType
        // The body is an ArrayMap of plain fields. Only postType (1 here, 2 in postVote), the
        // title key and the extra field differ between the two post kinds.
        map["content"] = content
        map["userId"] = AccountHelper.getInstance().userId
        map["title"] = "zmxt_commondata_1"
        map["titleType"] = 2
        map["postType"] = 1
        // A new SignInfo is made for each request, and its time and sign are passed next to the
        // map.
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .postInfoUpdate(
                    signInfo.time, signInfo.sign, map
                ), object : BaseRequestCallback<Any?>() {
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                }

                override fun onSuccess(data: Any?) {
                    ToastUtil.showToastCenter(CommunityLanguageManager.getLangKey("zmxt_community_59"), true)
                }

            }
        )
    }

    fun postVote(
        content: String?,
    ) {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["communityId"] = communityId
        map["communityType"] = communityType
        map["content"] = content
        map["userId"] = AccountHelper.getInstance().userId
        map["title"] = "zmxt_commondata_6"
        map["titleType"] = 2
        map["postType"] = 2
        // Built from the current field values, so flag or duration changes made after init still
        // take effect.
        map["extra"] =
            getVoteExtra(
                isSupportMultipleSelection,
                isAnonymous,
                isOnlyR4OrR5,
                selCommunityVoteTimeBean?.duration ?: 0L
            )
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .postInfoUpdate(
                    signInfo.time, signInfo.sign, map
                ), object : BaseRequestCallback<Any?>() {
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                }

                override fun onSuccess(data: Any?) {
                    ToastUtil.showToastCenter(CommunityLanguageManager.getLangKey("zmxt_community_60"), true)
                }

            }
        )
    }

    /**
     * The only caller passes all four arguments, so the defaults are never used.
     */
    private fun getVoteExtra(
        isSupportMultipleSelection: Int = 0,
        isAnonymous: Int = 0,
        isOnlyR4OrR5: Int = 0,
        duration: Long = 0L,
    ): CommunityVoteExtraBean {
        val extra = CommunityVoteExtraBean()
        extra.isSupportMultipleSelection = isSupportMultipleSelection
        extra.isAnonymous = isAnonymous
        extra.isOnlyR4OrR5 = isOnlyR4OrR5
        extra.duration = duration
        // With row texts "A", "B" and "C" this produces options (1, "A"), (2, "B") and (3, "C").
        // An empty row is sent with whatever its text holds, including null.
        val options = mutableListOf<CommunityVoteExtraOptionBean>()
        // Option ids are 1-based positions in the list
        contentData.forEachIndexed { index, communityVoteOptionBean ->
            options.add(CommunityVoteExtraOptionBean(index + 1, communityVoteOptionBean.text.get()))
        }
        extra.options = options
        return extra
    }


}
