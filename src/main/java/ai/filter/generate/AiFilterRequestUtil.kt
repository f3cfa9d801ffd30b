/*
 * Creates preconfigured AiFilterGenerateTask instances and starts their generation runs in
 * coroutines. Both factories share one scope and one default job type, and differ only in the
 * function name and the pair of message and model specs. Each launch first sets the task's func
 * key and track model, then resumes polling with checkResult, which sees the matching settings.
 */
package ai.filter.generate

import app.chat.generate.TrackModel
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AiFilterRequestUtil {
    /**
     * A single MainScope shared by every task created here and by both launch helpers; each launch
     * moves its own work onto Dispatchers.IO.
     */
    private val ioContext: CoroutineScope = MainScope()

    @JvmStatic
    fun createAiFilterTask(): AiFilterGenerateTask {
        val instance2 = AiChatApplication.AppHolder.getInstance()
        val messageType = TrackModel.FILTER
        // The first spec is the still-image filter type and the second its animate-photo
        // counterpart, both labelled with the same string resource.
        return AiFilterGenerateTask(
            instance2, ioContext, "func_ai_filter", messageType, ImageTaskSpec(
                MessageType.TYPE_AI_FILTER,
                ModelType.TYPE_AI_FILTER, R.string.ai_filter
            ), ImageTaskSpec(
                MessageType.TYPE_ANIMATE_PHOTO,
                ModelType.TYPE_ANIMATE_PHOTO, R.string.ai_filter
            )
        )
    }

    fun createAvgFilterTask(): AiFilterGenerateTask {
        val instance2 = AiChatApplication.AppHolder.getInstance()
        val messageType = TrackModel.FILTER
        return AiFilterGenerateTask(
            instance2, ioContext, "func_avg_filter", messageType, ImageTaskSpec(
                MessageType.TYPE_AVG_FILTER,
                ModelType.TYPE_AVG_FILTER, R.string.ai_video_generator
            ), ImageTaskSpec(
                MessageType.TYPE_AVG_ANIMATE_PHOTO,
                ModelType.TYPE_AVG_ANIMATE_PHOTO, R.string.ai_video_generator
            )
        )
    }

    fun getAnimatePhotoResult(
        task: AiFilterGenerateTask,
        imagePath: String,
        flag: Boolean
    ) {
        // Switches the task to animate mode before generating, so the same task can serve both
        // still and animated requests.
        ioContext.launch(Dispatchers.IO) {
            task.setSessionId2("func_apg_animate")
            task.trackModel = TrackModel.ANIMATE
            // Always passes 0L as the time argument and requests the type_video output.
            task.checkResult(
                imagePath, 0L,
                flag, "type_video"
            )
        }
    }

    fun getImageServeResult(task: AiFilterGenerateTask, imagePath: String, flag: Boolean) {
        ioContext.launch(Dispatchers.IO) {
            // Restores the image defaults, undoing an earlier animate switch made on the same
            // task.
            task.setSessionId2("func_ai_filter")
            task.trackModel = TrackModel.FILTER
            // Falls back to 0 when no previous call time is recorded for this path
            task.checkResult(
                imagePath,
                task.generationTimes[imagePath] ?: 0L, flag
            )
        }
    }
}
