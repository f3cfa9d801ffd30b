/*
 * Loads a stored chat message by id, parses its content into chat items and picks one as selected.
 * It lets a callback act on the result, then writes the list back if anything changed. persist
 * serializes every candidate into messageContent, and selected is one of them, so edits to it are
 * saved.
 */
package com.lansalix.ai.chat.ui.result

import app.avg.result.ResultItemMatcher
import app.avg.findById

import chat.ChatItem

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity


import app.chat.support.GsonUtils

internal class GenerateResultHistory(
    val entity: ChatMessageEntity,
    val candidates: List<ChatItem>,
    val selected: ChatItem,
) {
    val tags: String? = entity.imagePathList?.let { it.firstOrNull() }
    suspend fun persist() {
        entity.messageContent = GsonUtils.toJson(candidates)
        ChatMessageEntity.update(entity)
    }

    companion object {
        suspend fun load(
            messageId: Long,
            loader: ResultItemMatcher,
            afterLoad: suspend (GenerateResultHistory) -> ResultCallback.Result,
        ): GenerateResultHistory? {
            val entity = ChatDatabase.getInstance(AiChatApplication.instance).chatMessageDao().findById(messageId)
                ?: return null
            val list = GsonUtils.mergeChatItemList(entity.messageContent)
            // The last item the matcher accepts wins; if none matches, afterLoad never runs.
            val selected = list.findLast { loader.invoke(it) == true }
                ?: return null
            val history = GenerateResultHistory(entity, list, selected)
            var dirty = afterLoad(history).updated
            // A status other than "1" is set to 1 and always saved
            if (selected.content?.resolvedGenerateStatus() != "1") {
                selected.content?.updateGenerateStatus(1)
                dirty = true
            }
            // Saves once, whether the callback reported a change or the status was reset.
            if (dirty) history.persist()
            return history
        }
    }
}
