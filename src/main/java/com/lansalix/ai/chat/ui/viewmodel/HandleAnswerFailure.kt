/*
 * Reports a failed answer. A non-null errorCode goes to showErrorForCode; otherwise the throwable
 * goes to handleRequestError.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

private suspend fun ChatViewModel.handleAnswerFailure(
    errorCode: Int?,
    context: Context,
    error: Throwable
) {
    errorCode?.let {
        // The elvis operator also calls handleRequestError if this call returns null.
        showErrorForCode(context, it)
    } ?: handleRequestError(context, error)
}
