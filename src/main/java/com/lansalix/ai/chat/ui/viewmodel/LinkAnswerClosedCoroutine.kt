/*
 * Emits the closed link answer to imageResult, paired with false.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal suspend fun ChatViewModel.linkAnswerClosedCoroutine(t: GetAnswerResponse) {
    imageResult.emit(Pair(t, false))
}
