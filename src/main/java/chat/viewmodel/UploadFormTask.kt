/*
 * Sends one multipart image part, together with the shared token and md5 fields, to the feedback
 * upload endpoint and returns the ApiResponse. Exceptions from the call reach the caller
 * unchanged.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import com.lansalix.ai.chat.network.bean.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFormTask(
    private val formData: HashMap<String, RequestBody>,
    private val fileBody: MultipartBody.Part,
) {
    suspend fun invokeSuspend(): ApiResponse {
        val response: ApiResponse = ChatApiProvider.getChatApi().uploadFileToUrl(
            url = "https://files.feedback.example/api/v1/uploadFeedBackFile",
            formData = formData,
            file = fileBody
        )

        return response
    }
}
