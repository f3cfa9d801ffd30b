/*
 * Reports a failed request only while requestId is still active, using showError when a response
 * code exists and handleRequestError otherwise.
 */
package app.chat.viewmodel

import android.content.Context

suspend fun ChatViewModel.FailureToastCoroutine(
    requestId: Long, responseCode: Int?, context: Context, throwable: Throwable?
) {
    if (!requestIds.isActive(requestId)) {
        return
    }

    if (responseCode != null) {
        showError(context, responseCode)
    } else {
        handleRequestError(context, throwable)
    }
}
