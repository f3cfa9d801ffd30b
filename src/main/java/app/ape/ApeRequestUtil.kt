/*
 * Creates image-edit tasks that share one scope and starts their jobs. createTask binds a task to
 * the application and ioScope. Each start method builds a params map beginning with uid, adds
 * function fields, and passes it to submitJob. getImageServeResult resumes result polling for a
 * request from its recorded start time.
 */
package app.ape

import app.callbacks.ChatActionCallable
import app.chat.generate.TrackModel
import app.chat.support.ImageFileUtils
import com.lansalix.ai.chat.AiChatApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import app.chat.support.DeviceInfo as UserUtils

object ApeRequestUtil {

    /**
     * MainScope runs on the main dispatcher by default, so work launched from it must pick
     * Dispatchers.IO itself, as getImageServeResult does.
     */
    val ioScope = MainScope()
    val boostRunning = MutableStateFlow(false)

    fun createTask(taskId: String?): ApeGenerateTask {
        return ApeGenerateTask(
            AiChatApplication.getInstance(),
            ioScope,
            taskId,
            TrackModel.imageEdit2
        )
    }

    fun startChangeHairstyle(generateTask: ApeGenerateTask, inputFile: File?, messageId: Int, taskId: String?, startTime: Long? = null, trackId: String? = null, callback: ChatActionCallable? = null) {
        val params = HashMap<String, Any>()
        params["uid"] = UserUtils.getUid()
        params["func"] = "change_hairstyle"
        params["tempId"] = messageId
        // The image is compressed before submission, so the job receives the size-limited file.
        inputFile?.let { ImageFileUtils.compressToLimit(it) }
        // A non-null taskId marks a resumed request, so the server gets the earlier request id as
        // well.
        if (taskId != null) {
            params["request_id"] = taskId
            params["last_time"] = (generateTask.pollStartTimes[taskId] ?: 0L).toString()
        }
        if (trackId != null) {
            params["track_res_title"] = trackId
        }
        generateTask.submitJob(params, inputFile, startTime, messageId, callback)
    }

    fun startFunctionTask(generateTask: ApeGenerateTask, inputFile: File?, func: String, startTime: Long?, callback: ChatActionCallable?) {
        val params = HashMap<String, Any>()
        params["uid"] = UserUtils.getUid()
        generateTask.setSessionId2(func)
        // Only the old-photo function maps to a server func value here; other funcs are submitted
        // without a "func" entry.
        if (func == "func_ape_fix_old_photo") {
            params["func"] = "scratch_repair"
        }
        generateTask.submitJob(params, inputFile, startTime, callback = callback)
    }

    fun getImageServeResult(task: ApeGenerateTask, requestId: String, back: Boolean) {
        ioScope.launch(Dispatchers.IO) {
            // A request with no recorded start time polls from 0.
            val startTime = task.pollStartTimes[requestId] ?: 0L
            task.startResultPolling(requestId, startTime, back)
        }
    }

    fun buildRemoveObjectParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["uid"] = UserUtils.getUid()
        params["func"] = "remove_object"
        return params
    }
}
