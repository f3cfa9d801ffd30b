/*
 * Calls showError with the given code only when requestIds.isNotCurrent(requestId) returns true.
 */
package app.chat.viewmodel

import android.content.Context

internal fun sseError(self: ChatViewModel, requestId: Long, context: Context, code: Int?) {
    if (!self.requestIds.isNotCurrent(requestId)) return
    self.showError(context, code)
}
