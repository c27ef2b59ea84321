/*
 * Pages through red envelope records with a sync-time cursor. executeHttp sends previousSyncTime,
 * handleDataListInChildThread advances it, and refresh resets it to 0. Cached records can be
 * swapped by record id, and open records get one shared ObservableBoolean per id, later set to
 * true.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.databinding.ObservableBoolean
import com.google.gson.JsonObject
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordListBean
import com.minetix.platform.chat.data.repository.RedEnvelopeSyncHandler
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.api.ApiType
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.BaseResponse
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class RedEnvelopeRecordViewModel(application: Application) : PageListViewModel<RedEnvelopeRecordListBean, RedEnvelopeRecordBean>(application) {

    /**
     * Keyed by getRecordId(); entries are created on first request and never removed, even on
     * refresh.
     */
    private var redEnvelopeOverTimeObservableMap = hashMapOf<String, ObservableBoolean>()

    var previousSyncTime = 0L

    init {
        limit = 100
    }

    override fun refresh() {
        // The cursor goes back to 0 before the base refresh runs, so a reload does not reuse the
        // old createTime.
        previousSyncTime = 0L
        super.refresh()
    }

    override fun getObservable(lastId: String, params: ArrayMap<String, Any>): Observable<BaseResponse<RedEnvelopeRecordListBean>> {
        return object : Observable<BaseResponse<RedEnvelopeRecordListBean>>() {
            override fun subscribeActual(observer: Observer<in BaseResponse<RedEnvelopeRecordListBean>>) {}
        }
    }

    override fun executeHttp(lastId: String, params: ArrayMap<String, Any>, callback: BaseRequestCallback<RedEnvelopeRecordListBean>) {
        // lastId is not sent; previousSyncTime is the cursor, and fixed propType and orderVersion
        // values join each request.
        params.put("previousSyncTime", previousSyncTime)
        params.put("propType", 3)
        params.put("orderVersion", 1)
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET, System.currentTimeMillis())
        HttpExecutor.executeJsonPost(ApiType.CHAT, "/v2/chat/prop/event_sync", signInfo, params, callback)
    }

    override fun overrideParseResponse(result: JsonObject): RedEnvelopeRecordListBean? {
        return RedEnvelopeSyncHandler.overrideParseResponse(result.toString())
    }

    @WorkerThread
    override fun handleDataListInChildThread(result: List<RedEnvelopeRecordBean>?, refresh: Boolean) {
        super.handleDataListInChildThread(result, refresh)
        // The next request starts from the last record's createTime; a null or empty page resets
        // it to 0.
        previousSyncTime = result?.lastOrNull()?.createTime ?: 0
        RedEnvelopeSyncHandler.refreshUnClaimed(result, false)
    }

    override fun getNewList(data: RedEnvelopeRecordListBean): List<RedEnvelopeRecordBean>? {
        // Null entries in the page are dropped.
        return data.list?.filterNotNull()
    }

    override fun getLastId(item: RedEnvelopeRecordBean?): String {
        // A null item or createTime gives an empty id.
        return item?.createTime?.toString() ?: ""
    }

    fun updateRedEnvelopeRecordInThread(bean: RedEnvelopeRecordBean, status: Int?) {
        ExecutorFactory.execLocalTask {
            // The replacement carries only message and the new status; other fields keep their
            // defaults.
            val newBean = RedEnvelopeRecordBean()
            newBean.message = bean.message
            newBean.status = status
            updateRedEnvelopeRecord(newBean)
        }
    }

    private fun updateRedEnvelopeRecord(newBean: RedEnvelopeRecordBean) {
        val oldList = liveDataCache
        if (oldList.isNullOrEmpty()) {
            return
        }
        var hasUpdate = false
        val newList: MutableList<RedEnvelopeRecordBean> = mutableListOf()
        oldList.forEach {
            // Matching needs getRecordId() of the new bean, which has only message and status set,
            // to equal the cached record's.
            if (TextUtils.equals(newBean.getRecordId(), it.getRecordId())) {
                hasUpdate = true
                newList.add(newBean)
            } else {
                newList.add(it)
            }
        }
        if (hasUpdate) {
            postList(newList)
        }
    }

    @MainThread
    fun getRedEnvelopeOverTimeObservableBoolean(bean: RedEnvelopeRecordBean?): ObservableBoolean? {
        // Null beans and records already overtime or claimed get no observable.
        if (bean == null || bean.hasOverTimeOrClaimed()) {
            return null
        }
        // Repeat requests for one record id share the same observable, created as false.
        var observable = redEnvelopeOverTimeObservableMap[bean.getRecordId()]
        if (observable == null) {
            observable = ObservableBoolean(false)
            redEnvelopeOverTimeObservableMap[bean.getRecordId()] = observable
        }
        return observable
    }

    @MainThread
    fun refreshRedEnvelopeOverTimeObservableBoolean(bean: RedEnvelopeRecordBean?) {
        if (bean != null) {
            // Does nothing for an id whose observable was never requested.
            redEnvelopeOverTimeObservableMap[bean.getRecordId()]?.set(true)
        }
    }

}
