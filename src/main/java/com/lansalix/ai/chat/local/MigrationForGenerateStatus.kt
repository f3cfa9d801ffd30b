/*
 * Scans every message_history entity once per install and decodes its message list. For items
 * whose model type does not support a picture description, it moves a usable picDesc into
 * generateStatus. Changed entities get fresh JSON content and re-resolved messages. They are
 * collected and written in one batch update, and only then is the key_generate_status flag set.
 */
package com.lansalix.ai.chat.local

import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.tencent.mmkv.MMKV
import app.chat.support.GsonUtils

//把误存在图片描述里的生成状态移回生成状态，只处理一次
suspend fun doLogicMigrationForGenerateStatus() {
    try {
        // Only installs whose first recorded version is below 211, or that have no recorded value,
        // are processed.
        if (MMKV.j().getInt("first_install_version_code", -9527) >= 211) {
            // 新安装不处理
            return
        }

        if (MMKV.j().c("key_generate_status", false)) {
            return
        }

        //把图片描述里的生成状态还原回去，把图片描述变成空
        val all = ChatDefaults.DEFAULT_VALUE
        val updateChatEntityList = ArrayList<ChatMessageEntity>()
        for (chatEntity in ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().getAllMessages()) {
            // Per-entity catch: an entity whose content fails to decode is left out of the update
            // instead of ending the whole pass.
            try {
                val messageContent = chatEntity.messageContent
                val messageList = GsonUtils.mergeChatItemList(messageContent)
                var hasChanged = false
                messageList.forEach() { chatItem ->
                    run {
                        val answer = chatItem.content
                        if (answer != null) {
                            var picUrl = answer.picDesc
                            // A picDesc that is null, or for which q_2.i returns null, counts as
                            // absent and is never moved.
                            if (picUrl == null || null == picUrl.toIntOrNull()) {
                                picUrl = null
                            }
                            ChatDefaults.DEFAULT_VALUE
                            val id = chatEntity.rowId
                            val type = "${chatItem.modelType}"
                            val tempPicUrl = answer.picDesc
                            val resGenerationStatus = answer.generateStatus
                            // Example: an item of a non-supporting type with picDesc "x" and
                            // generateStatus null ends with generateStatus "x" and picDesc null;
                            // if generateStatus was already "y" it keeps "y", and picDesc is still
                            // cleared.
                            if (picUrl != null && !ModelType.supportsPicDesc(chatItem.modelType)) {
                                if (null == answer.generateStatus) {
                                    answer.generateStatus = picUrl
                                }
                                answer.picDesc = null

                                hasChanged = true
                            }
                        }
                    }
                }
                if (hasChanged) {
                    val newMessageContent = GsonUtils.toJson(messageList)
                    chatEntity.messageContent = newMessageContent
                    chatEntity.resolveMessages(messageList)
                    updateChatEntityList.add(chatEntity)
                }

            } catch (e: Throwable) {
                ChatDefaults.DEFAULT_VALUE
                e.toString()
            }
        }
        if (updateChatEntityList.isNotEmpty()) {
            ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().updateMessages(updateChatEntityList)
        }
        ChatDefaults.DEFAULT_VALUE
        updateChatEntityList.size
        // Reached only if the batch update did not throw; otherwise the flag stays clear and the
        // scan runs again next time.
        MMKV.j().n("key_generate_status", true)
    } catch (e: Throwable) {
        ChatDefaults.DEFAULT_VALUE
        e.toString()
    }
}
