/*
 * Saves one message and writes two MMKV keys. It then passes every row after the first 2000
 * returned by getAll to the view model for deletion. Any error ends the job silently.
 */
package chat.viewmodel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.viewmodel.RecentViewModel
import com.tencent.mmkv.MMKV

internal class InsertHistoryJob(
    private val entity: ChatMessageEntity,
    private val viewModel: RecentViewModel,
) {
    suspend operator fun invoke() {
        try {
            ChatDatabase.Companion.getDatabase(AiChatApplication.getInstance())
                .messageDao().insert(entity)
            MMKV.defaultMMKV().m("key_temp_message_entity", "")
            MMKV.defaultMMKV().m("key_temp_pic_list", "")
            // 最多只能存2000条记录
            val data = ChatDatabase.Companion.getDatabase(AiChatApplication.getInstance())
                .messageDao().getAll()
            // With 2005 rows, indices 2000 to 2004 are passed on, so five deletions run.
            if (data.size > 2000) {
                for (item in data.subList(2000, data.size)) {
                    viewModel.deleteHistoryMessage(item)
                }
            }
        } catch (e: Throwable) {
            // 忽略异常
        }
    }
}
