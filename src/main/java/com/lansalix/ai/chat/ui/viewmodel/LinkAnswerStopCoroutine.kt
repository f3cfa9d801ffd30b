/*
 * Emits the stopped link answer to imageResult paired with false, like the closed handler.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal suspend fun ChatViewModel.linkAnswerStopCoroutine(t: GetAnswerResponse) {
    imageResult.emit(Pair(t, false))
}
