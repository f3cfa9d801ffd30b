/*
 * The rename of one history entry, as the block the rename dialog (PromptRenameClickListener)
 * launches on the IO dispatcher in RecentViewModel's scope: the new title is written to the row's
 * message_title, then the current time is posted to lastUpdateTime so the history list reloads,
 * as the view model's delete runs do. Any exception aborts the run silently, as there.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RenameMessageCoroutine(
    private val messageId: Long,
    private val title: String,
    private val viewModel: RecentViewModel,
    // The decompiled call passes the lambda's completion (null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val dao = ChatDatabase.getDatabase(AiChatApplication.AppHolder.getInstance()).getChatMessageDao()
            // updateContent runs MessageTitleUpdateStatement: message_title = ? for message_id = ?.
            dao.updateContent(messageId, title)
            viewModel.lastUpdateTime.postValue(System.currentTimeMillis())
        } catch (ignore: Throwable) {
            // no-op
        }
    }
}
