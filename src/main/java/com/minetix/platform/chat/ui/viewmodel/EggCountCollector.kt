/*
 * Folds each egg-count result into the view model: a success sums every entry's balance into
 * eggCount and publishes the total on eggCountLiveData, an error is only logged, and Loading is
 * ignored.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.model.ChatGiftBalanceModel
import com.minetix.platform.http.response.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class EggCountCollector(
    private val viewModel: BaseChatListViewModel
) : FlowCollector<NetworkResult<ArrayList<ChatGiftBalanceModel>>> {
    override suspend fun emit(value: NetworkResult<ArrayList<ChatGiftBalanceModel>>) {
        when (value) {
            is NetworkResult.Success -> {
                // The total is reset first so a repeated success replaces it, e.g. balances 3 and
                // 5 publish 8, and null data publishes 0.
                viewModel.eggCount = 0
                val data = value.data
                data?.forEach {
                    viewModel.eggCount += it.balance
                }
                viewModel.eggCountLiveData.value = viewModel.eggCount
            }

            is NetworkResult.Error -> {
                BLog.printErrStackTrace(viewModel.TAG, value.exception, "requestEggCount error :")
            }

            is NetworkResult.Loading -> {
            }
        }
    }
}
