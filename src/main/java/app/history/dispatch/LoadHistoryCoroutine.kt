/*
 * The history list's rebuild after new messages arrive (HistoryMessageCallback kind 0 launches it
 * on the view lifecycle's scope with the default dispatcher, once allMessages holds the filtered
 * list): refreshList turns allMessages into the rows and submits them.
 */
package app.history.dispatch

import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadHistoryCoroutine(
    private val fragment: HistoryTypeBaseFragment,
    // The decompiled call passes the lambda's completion (null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.refreshList()
    }
}
