/*
 * Creates the AI video generator's tasks (image to video, TV news) on one shared scope and keeps
 * the state the video screens and the history list follow. progressFlow maps each submitted
 * request id to the minutes still to wait, as the polling task last reported them; refreshTrigger
 * flips every time a task writes a result to the database, so lists reload. The tasks' own jobs run
 * on the IO dispatcher, launched from this scope.
 */
package app.avg

import app.chat.generate.TrackModel
import com.lansalix.ai.chat.AiChatApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object AvgRequestUtil {
    /**
     * MainScope runs on the main dispatcher, so the launches below and the callers' own launches
     * pick Dispatchers.IO themselves.
     */
    val scope: CoroutineScope = MainScope()

    /** Minutes left per request id; a request with no entry has not reported a wait yet. */
    val progressFlow = MutableStateFlow(HashMap<String, Int>())

    /** Flipped after each result is stored; the value itself carries no meaning. */
    val refreshTrigger = MutableStateFlow(false)

    /** A task for the image-to-video functions; its videos are downloaded into the "avg" folder. */
    fun createTask(): AvgGenerateTask =
        AvgGenerateTask(AiChatApplication.getInstance(), "func_avg_xmas", scope, "avg", TrackModel.imageToVideo)

    /** A task for TV news videos, generated from a prompt without an uploaded image. */
    fun createTvNewsTask(): AvgGenerateTask =
        AvgGenerateTask(AiChatApplication.getInstance(), "func_avg_tv_news", scope, "avg", TrackModel.textToVideo)

    /**
     * Polls the result of a request that was already submitted, from the time it was submitted
     * (0 when this process did not submit it). savePending stores the pending row first.
     */
    fun requestImageServeResult(task: AvgGenerateTask, requestId: String, savePending: Boolean) {
        scope.launch(Dispatchers.IO) {
            task.startResultPolling(requestId, task.requestTime(requestId), savePending)
        }
    }
}
