/*
 * Uploads a file through two chained server calls on the IO dispatcher. The first sends the
 * installation id, the package name and an MD5 signature over them to get a token. The second
 * posts the file as multipart form data together with that token and an MD5 of the token. A
 * returned url is handed to UrlDataFetcher with this view model, in a job kept in saveUrlJob. A
 * thrown request, a non-200 ret, or a missing token or url posts 4 to uploadStatus.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

class PDFViewModel : ViewModel() {
    var uploadJob: Job? = null
    var saveUrlJob: Job? = null
    val uploadResult = MutableLiveData<UploadLinkResponse>()
    /**
     * These are the same objects as uploadResult and uploadStatus, not separate copies.
     */
    val uploadResultLiveData: MutableLiveData<UploadLinkResponse> = uploadResult
    val uploadStatus = MutableLiveData<Int>()
    val uploadStatusLiveData: MutableLiveData<Int> = uploadStatus

    /**
     * Returns at once; a second call overwrites uploadJob without cancelling the job already
     * running.
     */
    fun uploadFile(context: Context, file: File) {
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            // Request an upload token signed with uid, salt and package name
            runCatching {
                val uid = getInstallationId()
                val packageName = context.packageName
                // The parts are joined with no separators, so uid "a" and package "p" give "a",
                // then the salt, then "p".
                val md5String = uid + "TOKEN_SALT_PLACEHOLDER" + packageName
                val md5 = CipherUtils.md5(md5String.toByteArray())
                ChatApiProvider.chatApi.postFormToUrl(
                    "https://files.example/api/v1/token",
                    hashMapOf<String, Any>(
                        "uid" to uid,
                        "signature" to md5,
                        "pkg" to packageName
                    )
                )
            }.getOrNull()?.let {
                if (it.ret == 200) {
                    // Data is re-serialised with Gson and parsed as JSON, so the token is read
                    // whatever type data was deserialised into; a missing token or non-object data
                    // yields null.
                    val gson = Gson()
                    val objStr = gson.toJson(it.data)
                    val token = runCatching { JSONObject(objStr).getString("token") }.getOrNull()
                    if (token == null) {
                        uploadStatus.postValue(4)
                        return@launch
                    }
                    // The upload is a separate launch in viewModelScope, not part of uploadJob, so
                    // cancelling uploadJob after this point does not stop it.
                    viewModelScope.launch(Dispatchers.IO) {
                        runCatching {
                            val suffix = "UPLOAD_SALT_PLACEHOLDER"
                            // The upload signature is the MD5 of the token followed directly by
                            // the suffix; both travel as text/plain parts keyed token and md5.
                            val md5String = token + suffix
                            val md5 = CipherUtils.md5(md5String.toByteArray())
                            val tokenBody =
                                token.toRequestBody("text/plain".toMediaType())
                            val md5Body = md5.toRequestBody("text/plain".toMediaType())
                            val requestBody = file.asRequestBody("image/*".toMediaType())
                            val part = MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                requestBody
                            )
                            ChatApiProvider.chatApi.uploadFileToUrl(
                                "https://files.example/api/v1/uploadFeedBackFile",
                                hashMapOf(
                                    "token" to tokenBody,
                                    "md5" to md5Body
                                ),
                                part
                            )
                        }.apply {
                            // Only a ret of 200 continues; a thrown upload or any other ret falls
                            // through to the run block that posts 4.
                            getOrNull()?.takeIf { uploadlinkres -> uploadlinkres.ret == 200 }?.let { uploadLinkResponse ->
                                val gson = Gson()
                                val objStr = gson.toJson(uploadLinkResponse.data)
                                // The url is extracted the same way as the token, by
                                // round-tripping data through Gson into a JSONObject.
                                val url = runCatching { JSONObject(objStr).getString("url") }.getOrNull()
                                if (url == null) {
                                    uploadStatus.postValue(4)
                                    return@launch
                                }
                                saveUrlJob = viewModelScope.launch(Dispatchers.IO) {
                                    UrlDataFetcher(url, 1, this@PDFViewModel).fetch()
                                }
                            } ?: run {
                                uploadStatus.postValue(4)
                            }
                        }
                    }
                } else {
                    // Reached when the token request returns but its ret is not 200.
                    uploadStatus.postValue(4)
                }
            } ?: run {
                // Reached when the token request throws or returns null.
                uploadStatus.postValue(4)
            }
        }
    }
}
