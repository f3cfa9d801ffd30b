/*
 * The result-chat rows of the chat database (GenerateResultChatMessageEntity, one per result chat
 * opened from a history row) as the result screen's history bundle holds them.
 */
package app.ui.callbacks

import chat.local.dao.ChatLocalDao
import com.lansalix.ai.chat.local.ChatDatabase

class ResultDatabaseRef(private val database: ChatDatabase) {
    val dao: ChatLocalDao
        get() = database.generateResultDao()
}
