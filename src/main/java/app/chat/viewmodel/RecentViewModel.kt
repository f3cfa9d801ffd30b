/*
 * Holds recent-history state and deletes chat messages from the local Room database on the IO
 * dispatcher. Each delete run ends by posting the current time to lastUpdateTime, which observers
 * can use to reload. Any exception aborts the run silently, so lastUpdateTime is then not posted.
 */
package app.chat.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.feature.actionableItems
import app.chat.support.GsonUtils
import app.data.ChatDatabaseRef
import app.ui.callbacks.DeleteHistoryCoroutine
import app.ui.callbacks.MessageDatabaseRef
import app.ui.callbacks.ResultBundle
import app.ui.callbacks.ResultDatabaseRef
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentViewModel : ViewModel() {
    val messages = MutableLiveData<List<ChatMessageEntity>>()
    val lastUpdateTime = MutableLiveData<Long>()
    val deleting: MutableLiveData<Boolean> = MutableLiveData(false)
    /** The delete-mode flag under the name the history screen's Java back-press handler reads (PromptSearchCallback kind 0). */
    @JvmField val selectionMode: MutableLiveData<Boolean> = deleting
    /** The same flag under the name the select-all checkbox listener (HistorySelectionListener) reads. */
    @JvmField val selectable: MutableLiveData<Boolean> = deleting

    @Volatile
    var pageSize: Int = 20

    /**
     * An exception handler that discards every exception. It is keyed by CoroutineExceptionHandler
     * so that it can be added to a coroutine context.
     */
    class ErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // ignore
        }
    }

    val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    /**
     * Saves a finished chat to the history, as the splash screen does for a kept draft.
     */
    suspend fun insertMessage(entity: ChatMessageEntity) {
        InsertHistoryMessageCoroutine(entity, this)()
    }

    fun deleteHistoryMessages(selected: List<ChatMessageEntity>) {
        // Duplicate selections with the same rowId are processed once, and an empty selection
        // returns without launching.
        val toProcess = selected.distinctBy { it.rowId }
        if (toProcess.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val db = ChatDatabase.getDatabase(AiChatApplication.AppHolder.getInstance())
                val dao = db.getChatMessageDao()
                toProcess.forEach { message ->
                    val messageData: ChatMessageEntity? =
                        dao.getChatMessageById(message.rowId)
                    // Each row is read again from the database, and it is skipped if it no longer
                    // exists or its actionableItems is false.
                    if (messageData == null || !messageData.actionableItems) return@forEach
                    // Personalized-design messages are removed by running DeleteHistoryCoroutine
                    // with a bundle of database refs and the result image store, instead of a
                    // plain row delete.
                    if (messageData.modelType == ModelType.TYPE_PERSONALIZED_DESIGN) {
                        // 个性化设计
                        val database = ChatDatabase.getDatabase(AiChatApplication.AppHolder.getInstance())
                        val imageStation = AidResultLocalImageStore.Factory.getInstance(
                            AiChatApplication.AppHolder.getInstance()
                        )
                        val chatRoomAdmin = ResultBundle(
                            ChatDatabaseRef(database),
                            ResultDatabaseRef(database),
                            MessageDatabaseRef(database),
                            imageStation
                        )
                        val rowId = messageData.rowId
                        withContext(Dispatchers.IO, DeleteHistoryCoroutine(chatRoomAdmin, rowId))
                    } else {
                        // For other messages the row is deleted first, then any image files named
                        // in its content.
                        dao.deleteMessage(messageData)
                        deleteImageFiles(messageData)
                    }
                }
                // An exception stops the loop at that message; earlier deletions stay, and no
                // update time is posted.
                lastUpdateTime.postValue(System.currentTimeMillis())
            } catch (ignore: Throwable) {
                // no-op
            }
        }
    }

    /**
     * Deletes every file whose path appears in a chat item's imagePath. Empty paths are skipped,
     * and parse or file errors are swallowed.
     */
    private suspend fun deleteImageFiles(message: ChatMessageEntity) {
        try {
            val items = GsonUtils.mergeChatItemList(message.messageContent)
            for (item in items) {
                val path = item.content?.imagePath
                if (!TextUtils.isEmpty(path)) {
                    File(path.orEmpty()).delete()
                }
            }
        } catch (ignore: Throwable) {
            // no-op
        }
    }

    /**
     * Deletes only the database row and leaves any image files on disk. The single-item list makes
     * distinctBy and the empty check no-ops.
     */
    fun deleteHistoryMessagesWithoutDeletePhoto(entity: ChatMessageEntity) {
        val toProcess = listOf(entity)
            .distinctBy { it.rowId }
        if (toProcess.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val db = ChatDatabase.getDatabase(AiChatApplication.AppHolder.getInstance())
                val dao = db.getChatMessageDao()
                for (message in toProcess) {
                    dao.deleteMessage(message)
                }
                lastUpdateTime.postValue(System.currentTimeMillis())
            } catch (ignore: Throwable) {
                // no-op
            }
        }
    }
}
