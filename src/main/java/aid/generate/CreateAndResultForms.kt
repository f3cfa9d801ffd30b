/*
 * The names CreateAndResultCoroutine drives the designer's generate task by, on this version's
 * GenerateTask members (as ApeGenerateTask and AvgGenerateTask run their create requests):
 * trackSource / trackParams are the task's tracking model and its session id, prepareGeneration
 * logs the turn, saveHistory(model, url, session) reports the create url, reportWithCategory with
 * a start time reports a return code, trackException reports a failed url, retry dispatches an
 * error code to the screen, trackModel(...) links the request to its session and history row,
 * requestTimes holds the server time of each request and queryResult starts result polling.
 */
package aid.generate

import app.chat.generate.TrackModel
import app.chat.support.ChatStreamHandler
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse
import com.lansalix.ai.chat.ui.image.designer.aid.AidGenerateTask
import app.chat.generate.GenerateTask

/** The tracking model the task was built with. */
internal val AidGenerateTask.trackSource: TrackModel
    get() = trackModel

/** The title the task's tracking events carry: its session id. */
internal fun AidGenerateTask.trackParams(): String = sessionId

/** Logs the turn of a create request under the given title. */
internal fun AidGenerateTask.prepareGeneration(title: String) = logMessage(title)

/** Reports that the create request to url was answered. */
internal fun AidGenerateTask.saveHistory(trackModel: TrackModel, url: String, title: String) =
    reportWithCategory(trackModel, url, title)

/** Reports a create request that ended with retCode, started at startTime (seconds). */
internal fun AidGenerateTask.reportWithCategory(trackModel: TrackModel, startTime: Long, retCode: String, title: String) =
    reportEventDetail(trackModel, startTime, retCode, title)

/** Reports a create request to url that failed with reason. */
internal fun AidGenerateTask.trackException(trackModel: TrackModel, url: String, reason: String, title: String) =
    trackUrlResult(trackModel, url, reason, title)

/** Ends the run with an error code, which the screen turns into its error page or toast. */
internal suspend fun AidGenerateTask.retry(code: Int, handler: ChatStreamHandler) = dispatchAction(code, handler)

/** Links the request to the turn's session and to the history row it is stored under. */
internal fun AidGenerateTask.trackModel(sessionId: String, requestId: String, historyId: Long?, handler: ChatStreamHandler) =
    GenerateTask.saveHistoryKeys(sessionId, requestId, historyId, handler)

/** Server time of each accepted request, read when its result is polled. */
internal val AidGenerateTask.requestTimes: HashMap<String, Long>
    get() = pendingRequests

/** Starts polling the result of an accepted request. */
internal suspend fun AidGenerateTask.queryResult(requestId: String, startTime: Long, captured: Boolean) =
    getGenerateResult(requestId, startTime, captured)

/** The words the server refused the prompt for; empty when it named none. */
internal fun ImageEnhanceResponse.getSensitiveWordList(): List<String> = sensitiveWordList.orEmpty()
