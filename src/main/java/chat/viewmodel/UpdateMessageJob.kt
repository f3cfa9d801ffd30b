/*
 * Writes the changed message to the database, then reloads history through the view model. If the
 * update throws, the reload is skipped and the error is ignored.
 */
package chat.viewmodel

import chat.local.dao.update
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.viewmodel.RecentViewModel

internal class UpdateMessageJob(
    private val entity: ChatMessageEntity,
    private val viewModel: RecentViewModel,
) {
    suspend operator fun invoke() {
        try {
            val db = ChatDatabase.Companion.getDatabase(AiChatApplication.getInstance())
            db.messageDao().update(entity)
            viewModel.getAllHistoryMessage()
        } catch (e: Throwable) {
            // 忽略异常
        }
    }
}
