/*
 * Builds and sends a logo-generation job as a suspendable function object. When an image is
 * attached, the file is read, compressed on the IO dispatcher, and wrapped as a multipart "pic"
 * part; otherwise no part is sent. A non-null requestId adds retry fields to params before the
 * params become form parts and go, with the optional image, to the agent store's createJobLogo,
 * whose result is returned.
 */
package app.logo.generate

import app.adapter.ChatPopularType
import app.chat.support.AnalyticsUtils
import app.chat.support.CompressImageContinuation
import app.network.AgentServices
import app.network.RequestBodies
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

internal class CreateLogoTaskLambda(
    private val hasImage: Boolean,
    private val imagePath: String?,
    private val requestId: String?,
    private val params: HashMap<String, Any>,
    private val task: LogoGenerateTask
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val multipart =
            if (hasImage) {
                AnalyticsUtils.logSingleParamEvent(
                    "ac_chat_new_function_add",
                    "title",
                    ChatPopularType.titleOf(ChatPopularType.AiDorraTraType)
                )
                // imagePath must be non-null whenever hasImage is true, or the !! throws before
                // any request is sent.
                val actualFile = File(imagePath!!)
                // 读取原始图片
                val originalFile= FileInputStream(actualFile)
                val originalBytes = originalFile.use { it.readBytes() }

                val result = withContext(Dispatchers.IO, CompressImageContinuation(originalBytes, null))
                // A null compression result sends the job without an image rather than failing.
                if (result != null) {
                    val mediaType : MediaType? = "image/*".toMediaTypeOrNull()
                    MultipartBody.Part.createFormData("pic", actualFile.name, RequestBody.create(mediaType, result))
                } else {
                    null
                }
            } else {
                null
            }

        if (requestId != null) {
            // These entries are written into the map passed in, so they stay in the caller's
            // params after this call.
            this.params["request_id"] = requestId
            this.params["last_time"] = this.task.retryCounts
        }

        return AgentServices.getAgentStore()
            .createJobLogo(RequestBodies.buildFormParts(this.params), multipart)
    }
}
