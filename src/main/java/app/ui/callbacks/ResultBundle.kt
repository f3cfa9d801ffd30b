/*
 * Holds four read-only values so they travel as one object.
 * They are what the result screen's history writes need (DeleteHistoryCoroutine,
 * UpdateCurrentResultItemCoroutine): the chat database to run a transaction on, its result-chat
 * rows, its history rows, and the local store of result images. The view model factory, the result
 * screen and the recent history build it from one database.
 */
package app.ui.callbacks

import app.data.ChatDatabaseRef
import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore

class ResultBundle(
    val historyRef: ChatDatabaseRef,
    val resultRef: ResultDatabaseRef,
    val messageRef: MessageDatabaseRef,
    val imageStore: AidResultLocalImageStore,
)
