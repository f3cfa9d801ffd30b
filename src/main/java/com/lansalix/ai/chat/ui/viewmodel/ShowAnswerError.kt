/*
 * Passes the context and the possibly null code to showErrorForCode.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

private suspend fun ChatViewModel.showAnswerError(
    context: Context,
    errorCode: Int?
) {
    showErrorForCode(context, errorCode)
}
