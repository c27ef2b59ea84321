/*
 * Drives a paged list: a subclass supplies the request Observable, pulls items out of each
 * response and derives the next cursor from the last item, while this class merges pages and
 * publishes the results through LiveData. refresh resets page and requests with refreshId, and
 * loadMore requests with the cursor stored from the previous success. A response replaces the list
 * when the request id was empty and otherwise appends to the current list value. It then updates
 * the cursor, the has-more flag and a PageDateLoadStatus, all posted with postValue from the
 * callback's child-thread hooks.
 */
package com.minetix.platform.sdk.ui.page.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.minetix.platform.foudation.data.repository.BaseCommonViewModel
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable

abstract class PageListViewModel<T, M>(application: Application) : BaseCommonViewModel(application) {
    // data
    val listLiveData: MutableLiveData<List<M>> = MutableLiveData()
    /**
     * Starts true before any load; after each success it becomes whether the newest page was full.
     */
    var hasMoreLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    var loadDateStatusLiveData: MutableLiveData<PageDateLoadStatus> = MutableLiveData(null)
    var scrollDirectionLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Current list value: load-more responses are appended to it, and failures use it to judge
     * emptiness.
     */
    val liveDataCache get() = listLiveData.value


    // params
    val refreshId = ""
    var limit = 10
    var page = FIRST_PAGE
    var lastId = ""

    open fun postList(result: List<M>?, delete: Boolean? = false) {
        listLiveData.postValue(result)
    }

    /**
     * Reports success; empty is true only for a non-null empty list, so a null result is reported
     * as not empty.
     */
    open fun postListDate(result: List<M>?, refresh: Boolean) {
        listLiveData.postValue(result)
        refreshLoadDateStatus(refresh, result?.isEmpty() == true, true)
    }

    abstract fun getObservable(lastId: String, params: ArrayMap<String, Any>): Observable<BaseResponse<T>>

    /**
     * Resets page before requesting; refreshId is declared empty, so the callback treats the
     * response as a first page and replaces the list.
     */
    open fun refresh() {
        page = FIRST_PAGE
        loadData(refreshId)
    }

    /**
     * If the stored cursor is empty, the response is handled like a refresh and replaces the list
     * instead of appending.
     */
    open fun loadMore(scroll: Boolean? = false) {
        loadData(lastId, scroll)
    }

    abstract fun getLastId(item: M?): String

    abstract fun getNewList(data: T): List<M>?

    private fun loadData(lastId: String, scroll: Boolean? = false) {
        val params = ArrayMap<String, Any>().apply {
            put("limit", limit)
        }
        executeHttp(lastId, params, object : BaseRequestCallback<T>() {
            // A non-null result from overrideParseResponse takes precedence; otherwise the base
            // callback parses the JSON.
            override fun parseResponse(result: JsonObject): T? {
                val dataBean = overrideParseResponse(result)
                return if (dataBean != null) {
                    dataBean
                } else {
                    super.parseResponse(result)
                }
            }


            override fun handleInChildThread(data: T) {
                super.handleInChildThread(data)
                val newResult = ArrayList<M>()
                val newList = getNewList(data)
                // an empty lastId means the first page is being loaded
                val refresh = TextUtils.isEmpty(lastId)
                if (refresh) {
                    if (newList != null) {
                        newResult.addAll(newList)
                    }
                } else {
                    // Load-more keeps the existing items first and adds the new page after them,
                    // so the list stays in page order.
                    val liveDataCache = liveDataCache
                    if (liveDataCache != null) {
                        newResult.addAll(liveDataCache)
                    }
                    if (newList != null) {
                        newResult.addAll(newList)
                    }
                }
                // Runs before posting, so a subclass can edit newResult in place; the default only
                // advances page.
                handleDataListInChildThread(newResult, refresh)
                postList(newResult)
                // The cursor comes from the last item of the new page, not the merged list; with
                // no new items getLastId receives null.
                this@PageListViewModel.lastId = getLastId(newList?.lastOrNull())
                // Example: with limit 10, a page of 7 items gives false and a page of 10 gives
                // true; a null page counts as 0.
                hasMoreLiveData.postValue((newList?.size ?: 0) >= limit)
                val empty = newResult.isEmpty()
                refreshLoadDateStatus(refresh, empty, true)
                handleScrollInChildThread(empty, scroll)


            }

            // On failure the list is left as it is; the status takes its type from the request id
            // and its empty flag from the current list.
            override fun handleErrorInChildThread(reason: ErrorReason?) {
                super.handleErrorInChildThread(reason)
                val refresh = TextUtils.isEmpty(lastId)
                val empty = liveDataCache == null || liveDataCache?.isEmpty() == true
                refreshLoadDateStatus(refresh, empty, false)

            }

            // All result handling happens in the child-thread hooks above, so these two stay
            // empty.
            override fun onSuccess(data: T) {

            }

            override fun dealFail(reason: ErrorReason?) {

            }

        })
    }


    /**
     * Open so that a subclass can replace how the Observable is executed; the same callback still
     * receives the result.
     */
    open fun executeHttp(lastId: String, params: ArrayMap<String, Any>, callback: BaseRequestCallback<T>) {
        HttpExecutor.execute(getObservable(lastId, params), callback)
    }

    fun refreshLoadDateStatus(refresh: Boolean, empty: Boolean, success: Boolean) {
        loadDateStatusLiveData.postValue(
            PageDateLoadStatus(
                if (refresh)
                    PageDateLoadStatus.REFRESH else PageDateLoadStatus.LOAD_MORE, success, empty
            )
        )
    }


    class PageDateLoadStatus(
        var loadType: Int = 0,
        var success: Boolean = false,
        var empty: Boolean = false
    ) {
        companion object {
            const val REFRESH = 0
            const val LOAD_MORE = 1
        }

    }


    open fun handleScrollInChildThread(empty: Boolean?, scroll: Boolean?) {

    }

    open fun overrideParseResponse(result: JsonObject): T? {
        return null
    }

    /**
     * Overrides must call super or page stops advancing; after construction, refresh is the only
     * place that resets it to FIRST_PAGE.
     */
    open fun handleDataListInChildThread(result: List<M>?, refresh: Boolean) {
        page++
    }


    companion object {
        const val FIRST_PAGE = 1

        const val SCROLL_DIRECTION_TOP = 1
        const val SCROLL_DIRECTION_BOTTOM = 2
    }
}
