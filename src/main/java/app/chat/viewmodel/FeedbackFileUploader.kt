/*
 * Uploads feedback attachments in parallel, then submits the feedback form with the URLs that came
 * back. Each file gets its own multipart request, launched on the IO dispatcher from the caller's
 * scope. All requests share one params map built from the token. Results are awaited in list
 * order, and only successful responses add a URL. submitFeedback is called once, after every
 * upload has settled.
 */
package app.chat.viewmodel

import android.content.Context
import app.network.AgentServices
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.ui.activity.submitFeedback
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FeedbackFileUploader(
    val str: String,
    val listFile: ArrayList<File>,
    val mFeedbackViewModel: FeedbackViewModel,
    val context: Context,
    val labeList: List<String>,
    val contact: String,
    val describe: String,
    val MessageType: String,
    val appVersion: String?

) : suspend (CoroutineScope) -> Unit {
    // GlobalScope.launch in feedbackWithFile runs the upload as its block.
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    suspend fun invokeSuspend(scope: CoroutineScope) {

        // The token with a fixed suffix is the input to CipherUtils.a, and its result is sent as
        // the "md5" part of every request.
        val str2 = str + "UPLOAD_SIGN_SALT"

        var md5 = CipherUtils.a(str2.toByteArray(Charsets.UTF_8))
        val params = HashMap<String, RequestBody>()
        params.put("token", str.toRequestBody("text/plain".toMediaTypeOrNull()))
        params.put("md5", md5.toRequestBody("text/plain".toMediaTypeOrNull()))
        // One Deferred is made per file, so an empty list submits feedback with no URLs.
        var async_list = listFile.map {
            val payload = it.asRequestBody("image/*".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", it.name, payload)
            scope.async(
                IgnoreErrorHandler(CoroutineExceptionHandler) + Dispatchers.IO
            ) {
                runCatching {
                    AgentServices.getAgentStore()
                        .createMultipartJob("https://fs.upload.example/api/v1/uploadFeedBackFile",params, filePart)
                }.getOrNull()
            }
        }


        var fileUrlList = ArrayList<String>()
        async_list.map {
            // A failed upload is skipped and the rest are still collected
            runCatching {
                val resp = it.await() as ApiResponse
                // Only a ret of 200 counts. The data is turned back into JSON with Gson so its
                // "url" field can be read whatever its runtime type.
                if (resp.ret == 200) {
                    val str = Gson().toJson(resp.data);
                    val subUrl = JSONObject(str).getString("url")
                    fileUrlList.add(subUrl)
                }
            }
        }
        /**
         * 上传数据
         */
        mFeedbackViewModel.submitFeedback(
            context,
            labeList,
            contact,
            describe,
            fileUrlList,
            MessageType,
            appVersion
        )

    }
}
