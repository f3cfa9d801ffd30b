/*
 * Uploads each selected image in parallel using the token, collects the returned URLs and passes
 * them to FeedbackViewModel.submit. Every upload shares one form map holding the token and its md5
 * value. The results are awaited in the order of selectedImages, so imageList keeps that order,
 * minus any failures. submit still runs when every upload fails or selectedImages is null; in that
 * case it gets an empty list.
 */
package chat.viewmodel

import android.content.Context
import com.alvatra.keyboard.Util.KeyboardUtils
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UploadFilesTask(
    private val context: Context,
    private val viewModel: FeedbackViewModel,
    private val token: String,
    private val content: String,
    private val email: String,
    private val otherInfor: String,
    private val platform: String?,
    private val selectedImages: List<File>?,
    private val categoryList: List<String>,
) {
    suspend fun invokeSuspend() {
        val contentType = "text/plain".toMediaType()
        val md5: String = "${token}<MD5_SALT>".toByteArray().md5()
        val formData = hashMapOf<String, RequestBody>()
        formData["token"] = token.toRequestBody(contentType)
        formData["md5"] = md5.toRequestBody(contentType)
        val imageList = arrayListOf<String>()
        // coroutineScope returns only after the loop below has awaited every deferred, so
        // imageList is complete before submit is called.
        coroutineScope {
            val deferredList = selectedImages?.map { image ->
                val fileBody = image.asRequestBody("image/*".toMediaType())
                val part = MultipartBody.Part.createFormData("file", image.name, fileBody)
                // If one upload fails, the exception is thrown at its await and caught by
                // runCatching below.
                async(UploadErrorHandler() + KeyboardUtils.newJob()) {
                    UploadFormTask(formData, part).invokeSuspend()
                }
            }
            // A failed upload is skipped; the feedback is submitted with the other files
            deferredList?.forEach { deferred ->
                runCatching {
                    val response = deferred.await()
                    // Responses with any ret other than 200 are dropped, the same as thrown
                    // failures. The url is read the same way the token is read in
                    // SubmitFeedbackTask.
                    if (response.ret == 200) {
                        val gson = Gson()
                        val element = gson.toJson(response.data)
                        val jsonObject = JSONObject(element)
                        val url = jsonObject.getString("url")
                        imageList.add(url)
                    }
                }
            }
        }
        viewModel.submit(context, content, email, otherInfor, platform, categoryList, imageList)
    }

}
