/*
 * Posts one chat item to the view model's messageEvent on the main thread, but only while the
 * request that produced it is still the current one; items of superseded requests are dropped.
 */
package app.chat.viewmodel

import chat.ChatItem
import kotlinx.coroutines.CoroutineScope

internal class PostMessageTask(
    private val viewModel: ChatViewModel,
    private val version: Long,
    private val item: ChatItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.requestVersion.isCurrent(version)) {
            viewModel.messageEvent.value = item
        }
    }
}
