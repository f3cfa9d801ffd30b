/*
 * Holds the logo maker's screen state and turns it into a generation request. generate snapshots
 * the prompt, image, brand name and style states into an input. startGeneration converts that
 * input into the server parameter map and hands it to LogoRequestUtil.launchTextTask on the shared
 * task, whose result and scope flows are exposed here. The task ID returned by one run is kept and
 * sent with the next.
 */
package app.logo.generate

import androidx.lifecycle.ViewModel
import app.chat.support.DeviceInfo
import app.logo.style.LogoStyle
import chat.ModelType
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import content.catalog.MediaResource
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.HashMap

class DorraTraViewModel : ViewModel() {

    val task = LogoRequestUtil.createApi()

    val outputFlow = task.resultFlow
    val scope = task.scopeFlow

    val promptState = MutableStateFlow("")
    val referenceImageState = MutableStateFlow<String?>(null)
    val brandNameState = MutableStateFlow("")
    val styleState = MutableStateFlow<LogoStyle?>(null)
    @JvmField
    val referenceImagePathState = MutableStateFlow<String?>(null)

    var taskId: String? = null
    private var hasReferenceImage: Boolean = false

    fun generate(
        func: String?,
        type: ModelType = ModelType.TYPE_LOGO_MAKER,
        styleId: Int? = null,
        analyticsTaskId: String? = null
    ) {
        // Replaces any earlier callback. The analyticsTaskId argument reaches startGeneration as
        // its track category, while the input's own analytics ID is null.
        task.onResult = { taskId = it }
        val input = DorraTraGenerateInput(
            promptState.value,
            MediaResource.from(referenceImageState.value, referenceImagePathState.value),
            brandNameState.value, styleState.value, null, null
        )

        startGeneration(input, type, func, styleId, analyticsTaskId)
    }

    fun startGeneration(
        input: DorraTraGenerateInput,
        type: ModelType,
        func_: String?,
        extra_style: Int?,
        track_category: String?
    ) {
        input.analyticsTaskId.also { task.analyticsTaskId = it }
        val style = input.style
        val refImage = input.referenceImage
        // True when the reference has no source, so every !hasReferenceImage check below means an
        // image is present.
        hasReferenceImage = !refImage.hasSource()

        val prompt = input.prompt
        val imageUrl = refImage.getRemoteUrl()
        val brandName = input.brandName
        // An explicit extra_style wins over the style's own ID. It is sent as temp_logo_id for
        // tempImg2logo and as style otherwise.
        val styleId = extra_style ?: style?.styleId()
        val func = func_ ?: input.func
        val parameters = HashMap<String, Any?>().apply {
            put("uid", DeviceInfo.getDeviceId())
            put("prompt", prompt.trim())
            if (func == "tempImg2logo") {
                put("temp_logo_id", styleId)
            } else {
                put("style", styleId)
            }
            put("proportion", "1:1")
            // Tattoo models send tattoo unless func is img2pettattoo. Otherwise an explicit func
            // wins, then img2logo when an image is present, e.g. func null plus an image gives
            // img2logo.
            put("func", when {
                type == ModelType.TYPE_LOGO_MAKER_TATTOO -> {
                    if (func == "img2pettattoo") {
                        func
                    } else {
                        "tattoo"
                    }
                }
                func != null -> func
                !hasReferenceImage -> "img2logo"
                else -> "logo"
            })
            put("orderId", null)
            if (!hasReferenceImage && !imageUrl.isNullOrEmpty()) {
                put("pic_url", imageUrl)
            }
            if (!brandName.isBlank()) {
                put("brand_name", brandName)
            }
            style?.resTitle()?.let { put("track_res_title", it) }
            track_category?.let { put("track_category", it) }
        }
        LogoRequestUtil.launchTextTask(
            task = task,
            parameters = parameters,
            referenceImageUrl = refImage.getLocalPath(),
            modelType = type,
            resId = style?.resTitle() ?: "0",
            taskId = taskId,
            useImage = !hasReferenceImage
        )
    }

    fun cancelTask() {
        task.cancelJob()
    }

    /**
     * Drops the last result and the task ID kept for the next run, so that after an input change
     * the next generate starts a new task (TattooImagePickedHandler, ImagePickedHandler,
     * ToolSelectHandler call it).
     */
    fun reset() {
        task.resetState()
        taskId = null
    }
}
