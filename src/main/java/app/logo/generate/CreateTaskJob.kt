/*
 * Runs a new logo-creation job against the createJobLogo endpoint and suspends until the task's
 * generate returns. It selects the model function, keeps the image URL only when useImage is set,
 * and decides whether a local reference image needs compressing. It then passes generate result,
 * callback and request handlers built from the same task, track model and parameters.
 */
package app.logo.generate

import chat.ModelType
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import kotlinx.coroutines.CoroutineScope

class CreateTaskJob(
    private val task: LogoGenerateTask,
    private val parameters: HashMap<String, Any?>,
    private val referenceImageUrl: String?,
    private val type: ModelType,
    private val prompt: String,
    private val brandName: String,
    private val useImage: Boolean,
    private val jobId: Long,
    private val func: String,
    private val onFinish: () -> Unit
) : OnDispatchTask {
    override suspend fun CoroutineScope.invoke() {
        val trackModel = LogoRequestUtil.buildTrackModel(parameters, prompt, brandName, useImage)
        task.selectFunction(type)
        // Removing it makes picUrl null, so no image URL is sent or used below.
        if (!useImage) {
            parameters.remove("pic_url")
        }
        val picUrl = parameters["pic_url"].asString()
        // True only when a local reference exists but no remote pic_url does, e.g. useImage true,
        // referenceImageUrl set, pic_url absent.
        val shouldCompressImage = useImage &&
            !referenceImageUrl.isNullOrEmpty() &&
            picUrl.isNullOrEmpty()
        task.generate(
            parameters = parameters,
            url = "https://api.logo.example/" + "api/v1/createJobLogo",
            referenceImageUrl = referenceImageUrl.takeIf { useImage },
            jobId = jobId.takeIf { it > 0L },
            trackModel = trackModel,
            type = type,
            useImage = useImage,
            regenerateRequest = null,
            referenceImages = when {
                // Prefers a non-blank referenceImageUrl and otherwise uses picUrl; when both are
                // missing the list is empty.
                useImage -> listOfNotNull(referenceImageUrl?.takeUnless { it.isBlank() } ?: picUrl)
                else -> emptyList<String>()
            },
            imageGenerationFunction = func,
            onResult = CreateLogoTaskCoroutine(task, trackModel, "https://api.logo.example/" + "api/v1/createJobLogo", shouldCompressImage),
            onJobResult = CreateLogoTaskCallbackCoroutine(task, parameters),
            onFinish = onFinish,
            onRequest = CreateLogoTaskLambda(shouldCompressImage, referenceImageUrl, func, parameters, task)
        )
    }
}
