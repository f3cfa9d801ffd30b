/*
 * Saves a message entity to the database, then clears the cached temporary message and picture
 * list in MMKV. It also trims stored messages beyond the first 2000 that getAllMessages returns.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.tencent.mmkv.MMKV

class InsertHistoryMessageCoroutine(
    private val entity: ChatMessageEntity,
    private val viewModel: RecentViewModel
) {
    suspend operator fun invoke() {
        runCatching {
            // 保存到数据库
            ChatMessageEntity.insertToDB(entity)
        }.onSuccess {
            // Cleanup runs only after the insert succeeds, and its own runCatching keeps a cleanup
            // error from escaping.
            runCatching {
                // 清除缓存的消息实体
                MMKV.defaultMMKV().encode("key_temp_message_entity", "")
                MMKV.defaultMMKV().encode("key_temp_pic_list", "")

                //大于2000条的数据也删除掉
                val dbInstance = ChatDatabase.getInstance(AiChatApplication.instance)
                val dao = dbInstance.getChatMessageDao()
                val allData = dao.getAllMessages()
                if (allData.size > 2000) {
                    // With 2005 rows, indices 2000–2004 go, which means five single-item delete
                    // calls; the DAO's ordering decides which rows those are.
                    allData.subList(2000, allData.size).forEach { entity ->
                        viewModel.deleteHistoryMessages(listOf(entity))
                    }
                }
            }
        }
    }
}
