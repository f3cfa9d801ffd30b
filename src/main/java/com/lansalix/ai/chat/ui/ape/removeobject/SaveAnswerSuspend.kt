/*
 * A suspending extension that takes the answer response from a generate result and passes it to
 * handleResponse.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

import app.chat.generate.GenerateResult

internal suspend fun RemoveObjectViewModel.saveAnswerSuspend(responseHolder: GenerateResult) {
    val answer = responseHolder.answerResponse
    handleResponse(answer)
}
