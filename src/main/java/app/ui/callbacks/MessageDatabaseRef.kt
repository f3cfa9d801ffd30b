/*
 * The history rows of the chat database (message_history: one ChatMessageEntity per conversation,
 * its ChatItems stored as JSON in messageContent) as the result screen's history bundle holds them.
 */
package app.ui.callbacks

import chat.local.dao.ChatMessageDao
import com.lansalix.ai.chat.local.ChatDatabase

class MessageDatabaseRef(private val database: ChatDatabase) {
    val dao: ChatMessageDao
        get() = database.messageDao()
}
