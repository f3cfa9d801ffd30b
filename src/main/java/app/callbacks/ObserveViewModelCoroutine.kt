/*
 * Suspends while collecting attachment path lists into PathsCollector until cancelled.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

suspend fun observeViewModel(fragment: ChatFragment) {
    fragment.getAttachmentViewModel().pathsFlow.collect(PathsCollector(fragment))
}
