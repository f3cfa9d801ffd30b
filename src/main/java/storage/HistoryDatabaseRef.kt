/*
 * The result bundle's database handle under the name chatui.ViewModelFactory builds it by: the same
 * reference as app.data.ChatDatabaseRef, which the other builders of the bundle (RecentViewModel,
 * AidResultScreenActivity) use.
 */
package storage

import app.data.ChatDatabaseRef
import com.lansalix.ai.chat.local.ChatDatabase

class HistoryDatabaseRef(database: ChatDatabase) : ChatDatabaseRef(database)
