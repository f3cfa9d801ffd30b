/*
 * The history refresh in the form the history screen and refreshHistoryCoroutine call it:
 * HistoryFragment starts it once its view is made (as the other app version's history screen
 * calls RecentViewModel.refreshHistoryMessage there), and the coroutine reads the stored rows and
 * asks the agent service for the answers of unfinished items through the calls below, which hand
 * on to the members ChatMessageDao, ApiService and ChatItem have.
 */
package app.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.ApiService
import chat.ChatItem
import chat.local.dao.ChatMessageDao
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Completes the unfinished history answers (refreshHistoryCoroutine) on the IO dispatcher, with
 * the view model's silent exception handler and context added, then runs onDone. The coroutine
 * posts lastUpdateTime when it changed rows, so the history screen reloads.
 */
fun RecentViewModel.tryRefreshUpdatedAt(context: CoroutineContext?, onDone: () -> Unit) {
    viewModelScope.launch(Dispatchers.IO + exceptionHandler + (context ?: EmptyCoroutineContext)) {
        refreshHistoryCoroutine(Ref.BooleanRef(), this@tryRefreshUpdatedAt)
        onDone()
    }
}

/** Every stored history row (getAllMessages). */
internal fun ChatMessageDao.getAll(): ArrayList<ChatMessageEntity> = getAllMessages()

/**
 * The form fields without their null entries: a field map may not hold a null value, so a
 * missing conversation id is left out, as the other version's refresh leaves it out.
 */
@Suppress("UNCHECKED_CAST")
private fun HashMap<String, Any?>.withoutNulls(): HashMap<String, Any> =
    HashMap(filterValues { it != null }) as HashMap<String, Any>

/** The final answer of an image caption (getImageCaptionStream) for a map that may hold nulls. */
internal suspend fun ApiService.streamImageCaption(params: HashMap<String, Any?>): ApiResponse<GetAnswerResponse> =
    getImageCaptionStream(params.withoutNulls())

/** getResultV2 for a map that may hold nulls (a chat without a conversation id). */
internal suspend fun ApiService.getResultV2(params: HashMap<String, Any?>): ApiResponse<GetAnswerResponse> =
    getResultV2(params.withoutNulls())

/** getResultV4 for a map that may hold nulls (a chat without a conversation id). */
internal suspend fun ApiService.getResultV4(params: HashMap<String, Any?>): ApiResponse<GetAnswerResponse> =
    getResultV4(params.withoutNulls())

/** The Java form of the isShowRegenerate setter, as the refresh calls it. */
internal fun ChatItem.setShowRegenerate(value: Boolean) {
    isShowRegenerate = value
}
