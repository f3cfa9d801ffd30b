/*
 * Publishes the response with a false loading flag through imageResult.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

private suspend fun ChatViewModel.emitClosedNotLoading(
    response: GetAnswerResponse
) {
    imageResult.value = response to false
}
