/*
 * Deletes every chat message, clears the stored unselect filter list and posts the current time so
 * that lastUpdateTime observers refresh; any failure is ignored.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.tencent.mmkv.MMKV

internal class ClearAllMessagesCoroutine(private val viewModel: RecentHistoryViewModel) {
    fun run() {
        try {
            val dao =
                ChatDatabase.getInstance(AiChatApplication.getInstance()).chatMessageDao()
            dao.deleteAll()
            MMKV.defaultMMKV().putString("key_unselect_filter_list", "")
            viewModel.lastUpdateTime.postValue(System.currentTimeMillis())
        } catch (_: Throwable) {
            // Ignored
        }
    }
}
