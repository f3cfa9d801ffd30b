/*
 * Deletes every stored chat message through the message DAO, then passes an empty string under the
 * unselect-filter-list key to default MMKV. Any failure is silently swallowed.
 */
package chat.viewmodel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.tencent.mmkv.MMKV

private class ClearMessagesCoroutine {
    suspend fun execute() {
        try {
            ChatDatabase.getDatabase(AiChatApplication.instance).messageDao().clearAll()
            MMKV.defaultMMKV().m("key_unselect_filter_list", "")
        } catch (e: Throwable) {
            // 清理失败时忽略
        }
    }
}
