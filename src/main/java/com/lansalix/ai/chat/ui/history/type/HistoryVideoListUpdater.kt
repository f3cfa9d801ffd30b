/*
 * Rebuilds the history adapter's list so that entries whose entity.picDesc is "2" carry their
 * first video message in entity.messageTitle, serialized as a one-element JSON list, with the
 * message's time taken from answerTimes. update walks adapter.currentList, runs
 * ChatViewModel.parseMessages on each such entry, and submits the mapped list back to the same
 * adapter; all other items pass through unchanged.
 */
package com.lansalix.ai.chat.ui.history.type

import com.google.gson.Gson
import chat.MessageType
import result.ChatViewModel
import app.chat.feature.TimelineItem

class HistoryVideoListUpdater(private val fragment: HistoryTypeVideoFragment, private val answerTimes: HashMap<String, Int>) {
    suspend fun update() {
        val updatedList = fragment.adapter.currentList.map { item ->
            when (item) {
                is TimelineItem.Data -> {
                    val updatedData = if (item.data.entity.picDesc == "2") {
                        val answer = item.data
                        var updatedAnswer = answer
                        // The value returned after this call is whatever updatedAnswer holds once
                        // parseMessages returns: the original answer, or the copy built inside
                        // onFinished.
                        ChatViewModel.parseMessages(answer.entity,
                            onFinished = { holder ->
                                val chatItem = holder.messages.firstOrNull { MessageType.isVideoType(it.type) }
                                if (chatItem != null) {
                                    chatItem.content?.let {
                                        // A null msgId, or one absent from answerTimes, gives 1;
                                        // with answerTimes {"m1" to 3}, msgId "m1" gives 3 and
                                        // "m2" gives 1.
                                        it.time = chatItem.content?.msgId?.let { answerTimes[it] } ?: 1
                                    }
                                    val json = Gson().toJson(listOf(chatItem))
                                    val updatedEntity = answer.entity.copy(messageTitle = json)
                                    updatedAnswer = answer.copy(entity = updatedEntity)
                                }
                            },
                        )
                        updatedAnswer
                    } else {
                        item.data
                    }
                    TimelineItem.Data(updatedData)
                }
                else -> item
            }
        }
        fragment.adapter.submitList(updatedList)
    }
}
