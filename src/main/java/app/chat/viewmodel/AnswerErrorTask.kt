/*
 * Reports a failed answer request on ChatViewModel only if requestId is still current. A known
 * errorCode goes to showError; otherwise the Throwable goes to handleRequestError.
 */
package app.chat.viewmodel

import android.content.Context

internal class AnswerErrorTask(
    private val owner: ChatViewModel,
    private val requestId: Long,
    private val errorCode: Int?,
    private val context: Context,
    private val error: Throwable,
) {
    operator fun invoke() {
        if (!owner.requestIds.isCurrent(requestId)) return
        if (errorCode != null) {
            owner.showError(context, errorCode)
        } else {
            owner.handleRequestError(context, error)
        }
    }
}
