/*
 * Publishes a finished agent response to imageResult, paired with a false flag.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

internal suspend fun ChatViewModel.AgentClosedCoroutine(response: GetAnswerResponse) {
    imageResult.value = response to false
}
