/*
 * Sends message text to a translation HTTP endpoint and routes the results back. Auto and
 * single-message translation both run through an RxJava chain: it builds a MultiTranslateEntry on
 * an io thread and attaches TranslateParams filled from the current user. It then calls
 * requestTranslate on the main thread. Non-empty replies go to onAutoTranslateFinish, which hands
 * them to the TranslateCallback stored in callbacks under the same type string. The list-based
 * translate overload skips this chain and reports to its own TranslateSimpleCallback. Callers must
 * put a callback into callbacks before replies arrive, or those results are not delivered.
 */
package com.minetix.platform.foudation.translate

import android.text.TextUtils
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.api.TranslateApi
import com.minetix.platform.foudation.translate.callback.TranslateCallback
import com.minetix.platform.foudation.translate.callback.TranslateSimpleCallback
import com.minetix.platform.foudation.translate.model.MultiTranslateEntry
import com.minetix.platform.foudation.translate.model.TranslateData
import com.minetix.platform.foudation.translate.model.TranslateParams
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class TranslateHandler {
    companion object {
        const val TAG = "TranslateHandler"
    }

    /**
     * Receivers of batched results, keyed by the same type string passed to translate or
     * autoTranslate. A type with no entry makes onAutoTranslateFinish return false.
     */
    val callbacks = HashMap<String?, TranslateCallback?>()


    /**
     * destroy
     */
    fun destroy() {
        // Replies still in flight after this find no callback and are not delivered.
        callbacks.clear()
    }

    /**
     * translate手动机翻
     */
    fun translate(type: String, msg: TranslateInterface) {
        // Builds a batch of at most one text, so the reply can be matched to msg by the size check
        // in onAutoTranslateFinish.
        Observable.create<MultiTranslateEntry> { emitter ->
            val contents: ArrayList<MultiTranslateEntry.Param> = ArrayList<MultiTranslateEntry.Param>(1)
            val content = msg.getSourceContent()
            // A null or empty source leaves contents empty; the entry below is emitted either way.
            if (!content.isNullOrEmpty()) {
                contents.add(MultiTranslateEntry.Param(msg, content))
            }
            emitter.onNext(MultiTranslateEntry(contents))
        }.map { info ->
            val userInfo: UserInfo? =
                CommonServiceManager.getInstance().getContactService().getCurrentUser()
            val params = TranslateParams()
            // User fields come from the contact service's current user and stay null when there is
            // none. The target language is that user's language.
            params.appId = userInfo?.appId
            params.serverId = userInfo?.serverId
            params.userId = userInfo?.userId
            params.targetLanguage = userInfo?.userLanguage
            params.texts = info.getTexts()
            Pair(info, params)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                requestTranslate(type, it)
            }
    }

    /**
     * 自动翻译
     *      筛选可自动翻译的消息，每5条请求批量翻译。
     *      翻译结果回调。
     */
    fun autoTranslate(type: String, messages: List<TranslateInterface>?) {
        // Grouping runs on an io thread, and each batch is sent from the main thread through
        // requestTranslate.
        Observable.create<List<MultiTranslateEntry>> { emitter ->
            // auto translate
            val checkResult = checkAutoTranslateArgsAndSupport(messages)
            BLog.d(
                TAG,
                "是否开启自动翻译功能：checkAutoTranslateArgsAndSupport:$checkResult"
            )
            // When messages is null or empty, or no message passes the filter, the stream
            // completes without any request.
            if (checkResult) {
                // The !! holds because checkResult is true only for a non-null list.
                val list = wrapMultiTranslateEntry(messages!!)
                if (!list.isNullOrEmpty()) {
                    emitter.onNext(list)
                } else {
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
            .flatMap { Observable.fromIterable(it) }
            .map { info ->
                val userInfo: UserInfo? =
                    CommonServiceManager.getInstance().getContactService().getCurrentUser()
                // flatMap has already split the list, so each group of up to five becomes its own
                // request. For example, 12 eligible messages give three requests.
                val params = TranslateParams()
                params.appId = userInfo?.appId
                params.serverId = userInfo?.serverId
                params.userId = userInfo?.userId
                params.targetLanguage = userInfo?.userLanguage
                params.texts = info.getTexts()
                Pair(info, params)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                requestTranslate(type, it)
            }
    }

    private fun requestTranslate(
        type: String,
        it: Pair<MultiTranslateEntry, TranslateParams>
    ) {
        // Each request gets a fresh time and signature derived from the shared HTTP secret.
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        // Only the chat type maps to "chat"; comment, post and any other type are sent as
        // "community".
        it.second.fromModule = if (TextUtils.equals(TranslateInterface.TRANSLATE_TYPE_CHAT, type))
            TranslateInterface.TRANSLATE_TYPE_CHAT
        else "community"
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommonApi(TranslateApi::class.java)
                .translate(
                    signInfo.time,
                    signInfo.sign,
                    it.second
                ), object : BaseRequestCallback<List<TranslateData>>() {
                // dealFail and onSuccess do nothing; results are handled only in the child-thread
                // hooks below.
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: List<TranslateData>?) {
                    super.handleInChildThread(data)
                    // A null or empty reply is only logged and is not passed on.
                    if (data.isNullOrEmpty()) {
                        BLog.d(TAG, "autoTranslate result:false")
                    } else {
                        // The Boolean from onAutoTranslateFinish is not used; the success log runs
                        // whether or not a callback took the result.
                        onAutoTranslateFinish(type, it, data)
                        BLog.d(TAG, "autoTranslate result:true")
                    }
                }

                override fun handleErrorInChildThread(reason: ErrorReason?) {
                    super.handleErrorInChildThread(reason)
                    // Errors on this path only produce a log line, and the registered callback is
                    // not told.
                    BLog.d(TAG, "autoTranslate result:false")
                }

                override fun onSuccess(data: List<TranslateData>?) {
                }
            })
    }


    /**
     * 翻译文本列表
     *  @param targetLanguage 目标语言
     *  @param fromModule 来源模块
     */
    fun translate(
        targetLanguage: String?,
        fromModule: String?,
        texts: List<String>? = null,
        callback: TranslateSimpleCallback?,
    ) {
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
        val param = TranslateParams()
        // Identity comes from AccountHelper's account rather than the contact service. Target
        // language and module come from the caller instead of the user and type.
        val user = AccountHelper.getInstance().getAccount()
        param.appId = user.appId
        param.serverId = user.serverId
        param.userId = user.userId
        param.targetLanguage = targetLanguage
        param.fromModule = fromModule
        param.texts = texts
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommonApi(TranslateApi::class.java)
                .translate(
                    signInfo.time,
                    signInfo.sign,
                    param
                ), object : BaseRequestCallback<List<TranslateData>>() {
                override fun dealFail(reason: ErrorReason?) {
                }

                override fun handleInChildThread(data: List<TranslateData>?) {
                    // Passes a new mutable copy of the reply. A null reply arrives as null, and an
                    // empty list still counts as success.
                    callback?.onTranslateSuccess(data?.toMutableList())

                }

                override fun handleErrorInChildThread(reason: ErrorReason?) {
                    // The code is -99 when the reason or its code is null.
                    callback?.onTranslateFail(reason?.errCode ?: -99, reason?.errReason)
                }

                override fun onSuccess(data: List<TranslateData>?) {

                }
            })
    }

    /**
     * 自动翻译结果处理
     */
    private fun onAutoTranslateFinish(
        type: String,
        info: Pair<MultiTranslateEntry, TranslateParams>,
        translation: List<TranslateData>
    ): Boolean {
        try {
            // Results must line up one-to-one with the batch's messages. Any count mismatch drops
            // the whole batch; for example, five messages with four translations return false.
            if (info.first.messages.size != translation.size) {
                return false
            }
            // An absent target language is passed on as an empty string.
            val toLanguage = info.second.targetLanguage ?: ""
            // Returns false when no callback is registered for type; otherwise it returns the
            // callback's own result.
            return callbacks[type]?.onTranslate(
                type,
                toLanguage,
                info.first.messages,

                translation
            )
                ?: false
        } catch (e: Exception) {
            // Exceptions from the callback are logged and turned into false instead of escaping
            // into the HTTP callback.
            BLog.printErrStackTrace(TAG, e, "onHandlerAutoTranslateResult err:")
        }
        return false
    }


    /**
     * 校验是否有需要自动翻译的消息
     */
    private fun checkAutoTranslateArgsAndSupport(messages: List<TranslateInterface>?): Boolean {
        // Only a null or empty list fails here; per-message eligibility is checked later in
        // filterTranslateMessage.
        return !messages.isNullOrEmpty()
    }


    /**
     * 将实体分组成多个翻译实体
     * 每组最多5段文本，用于批量翻译
     *
     */
    private fun wrapMultiTranslateEntry(messages: List<TranslateInterface>): List<MultiTranslateEntry>? {
        val filter = filterTranslateMessage(messages)
        // Returning null leads autoTranslate to complete with no request.
        if (filter.isEmpty()) {
            return null
        }

        val sizeOfAllMessage = filter.size
        // This is the ceiling of size divided by five: 12 gives (12+4)/5 = 3 groups, 5 gives 1,
        // and 6 gives 2.
        val groupSize: Int = (sizeOfAllMessage + 4) / 5
        val list: ArrayList<MultiTranslateEntry> = ArrayList<MultiTranslateEntry>(groupSize)

        for (i in 0 until groupSize) {
            val contents: ArrayList<MultiTranslateEntry.Param> = ArrayList(5)
            for (k in 0 until 5) {
                // Group i covers filtered indices i*5 to i*5+4, and the last group stops at the
                // list end. With 12 messages, group 2 holds indices 10 and 11.
                val index: Int = i * 5 + k
                if (index < sizeOfAllMessage) {
                    val msg: TranslateInterface = filter[index]
                    val content = msg.getSourceContent()

                    // Messages with null or empty text are skipped. A group can therefore hold
                    // fewer than five params, or none, and it is still added.
                    if (!content.isNullOrEmpty()) {
                        contents.add(MultiTranslateEntry.Param(msg, content))
                    }
                }
            }
            list.add(MultiTranslateEntry(contents))
        }
        return list
    }


    /**
     * 筛选出可自动翻译的消息
     */
    private fun filterTranslateMessage(messages: List<TranslateInterface>): List<TranslateInterface> {
        val filterMessages = ArrayList<TranslateInterface>(messages.size)
        for (i in messages) {
            // Keeps the original order and only the messages whose isAutoTranslateEnable returns
            // true.
            if (!i.isAutoTranslateEnable()) {
                continue
            }
            filterMessages.add(i)
        }
        return filterMessages
    }

}
