/*
 * The chat database as the result screen's history bundle (app.ui.callbacks.ResultBundle) holds
 * it: the handle the bundle's multi-table writes run their Room transaction on. The bundle's other
 * two references give the result-chat and history-message DAOs of the same database.
 */
package app.data

import androidx.room.withTransaction
import com.lansalix.ai.chat.local.ChatDatabase

open class ChatDatabaseRef(val database: ChatDatabase) {
    /** Runs block in one Room transaction of the database. */
    suspend fun <R> transaction(block: suspend () -> R): R = database.withTransaction(block)
}
