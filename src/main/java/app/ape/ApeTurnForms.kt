/*
 * ApeGenerateTask's turn, tracking and history calls in the form HairStyleActivity makes them.
 * They hand on to the members the task already has, in the steps its own submitJob and
 * deliverResult take (and AiFilterGenerateTask.fakeGenerateForDemo for a demo run): open the turn
 * with prepareSession, report the request with reportWithCategory and the answer with
 * reportPageView, and store the result as a history message as the other image tasks store theirs.
 */
package app.ape

import app.chat.generate.TrackModel
import app.image.FunctionTitles
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Opens the task's turn for a request made of params (the request's entries, as prepareSession
 * takes them in its map) and the media paths, and returns the id of the turn's output stream
 * (the chatId of requestState), which ChatTurnHelper.createHandler makes a handler of. Null when
 * no turn could be opened.
 */
fun ApeGenerateTask.buildRequestJson(params: List<Pair<String, Any?>>, media: List<String>): String? {
    prepareSession(params.toMap(), media)
    return requestState.chatId
}

/** The request was sent: the question event of funcKey's function for url, as submitJob reports it. */
fun ApeGenerateTask.reportRequestStart(funcKey: String, url: String, trackModel: TrackModel) =
    reportWithCategory(trackModel, url, FunctionTitles.getFunctionTitle(funcKey))

/** The result arrived: the answer event of funcKey's function, as deliverResult reports it. */
fun ApeGenerateTask.reportRequestEnd(funcKey: String, trackModel: TrackModel) =
    reportPageView(trackModel, FunctionTitles.getFunctionTitle(funcKey))

/**
 * Stores a result as a history message of the task's function (a JSON list holding the one
 * item, titled with the function's title and dated in the English 12-hour form, as
 * AiFilterGenerateTask and RemoveObjectViewModel store theirs). startTime is the request's
 * submit time (seconds), which the other tasks keep as the answer's createTime; without it the
 * answer keeps its own createTime, or now. Returns the new row id.
 */
suspend fun ApeGenerateTask.saveResultMessage(response: GetAnswerResponse, startTime: Long?): Long {
    response.createTime = startTime ?: response.createTime ?: (System.currentTimeMillis() / 1000)
    val item = ChatItem(response, apeMessageType(funcKey), modelType = apeModelType(funcKey))
    val date = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).format(Calendar.getInstance().time)
    val entity = ChatMessageEntity(FunctionTitles.getFunctionTitle(funcKey), Gson().toJson(listOf(item)), date)
    return ChatMessageEntity.insertToDB(entity)
}

/** The history message type of an ape function, as ApeFunctionResultActivity maps it. */
private fun apeMessageType(funcKey: String): MessageType = when (funcKey) {
    "func_ape_fix_old_photo" -> MessageType.TYPE_APE_FIX_OLD_PHOTO
    "func_ape_hair_style" -> MessageType.TYPE_APE_HAIR_STYLE
    "func_ape_remove_object" -> MessageType.TYPE_APE_REMOVE_OBJECT
    "func_ape_filter" -> MessageType.TYPE_APE_FILTER
    else -> MessageType.TYPE_IMAGE_ENHANCE
}

/** The model type of an ape function, the one ChatTurnHelper.toFeatureKey maps to that key. */
private fun apeModelType(funcKey: String): ModelType = when (funcKey) {
    "func_ape_fix_old_photo" -> ModelType.TYPE_APE_FIX_OLD_PHOTO
    "func_ape_hair_style" -> ModelType.TYPE_APE_HAIR_STYLE
    "func_ape_remove_object" -> ModelType.TYPE_APE_REMOVE_OBJECT
    "func_ape_filter" -> ModelType.TYPE_APE_FILTERS
    else -> ModelType.TYPE_APE_IMAGE_ENHANCE
}
