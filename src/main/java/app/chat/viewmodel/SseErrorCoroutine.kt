/*
 * Calls showError with the given code only while requestIds.isCurrent(requestId) still holds.
 */
package app.chat.viewmodel

import android.content.Context

internal fun sseError(self: ChatViewModel, requestId: Long, context: Context, code: Int?) {
    if (!self.requestIds.isCurrent(requestId)) return
    self.showError(context, code)
}
