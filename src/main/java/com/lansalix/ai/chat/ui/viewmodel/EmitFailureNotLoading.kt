/*
 * Replaces imageResult's value with this response and a false loading flag.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

private suspend fun ChatViewModel.emitFailureNotLoading(
    response: GetAnswerResponse
) {
    imageResult.value = response to false
}
