/*
 * Receives gift-receive results and, on success only, publishes a GoldenEggGetBean that pairs the
 * response data with the gift info, user id, title and message id fixed at construction. Loading
 * and Error are dropped, so a failed request leaves the view model's golden-egg data as it was.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.chat.ui.model.GoldenEggGetBean
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class GoldenEggCollector(
    private val viewModel: BaseChatListViewModel,
    private val giftInfo: SystemCardGiftInfo,
    private val userId: String,
    private val title: String,
    private val msgId: Long?,
) : FlowCollector<NetworkResult<GiftReceiveModel>> {

    override suspend fun emit(value: NetworkResult<GiftReceiveModel>) {
        when (value) {
            is NetworkResult.Success -> {
                // Inside apply, the bean's properties shadow the collector's fields of the same
                // names, so the this@GoldenEggCollector qualifier is required. Without it, each
                // line would assign a bean property to itself.
                viewModel.getGoldenEggLiveData.value = GoldenEggGetBean().apply {
                    giftInfo = this@GoldenEggCollector.giftInfo
                    receiveModel = value.data
                    userId = this@GoldenEggCollector.userId
                    title = this@GoldenEggCollector.title
                    msgId = this@GoldenEggCollector.msgId
                }
            }

            is NetworkResult.Error -> {
                // 不处理
            }

            is NetworkResult.Loading -> {
                // 不处理
            }
        }
    }
}
