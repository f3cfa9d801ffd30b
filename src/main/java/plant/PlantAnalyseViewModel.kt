/*
 * Sends plant identification and diagnosis requests to the chat API on the IO dispatcher and
 * reports back through single-event LiveData. Each request signs its fields with an md5 over those
 * fields, the installation id and the key from CipherUtils.getCipherKeyFromJNI. Success bodies go
 * to result, identifyResult or diagnosisResult, and every failure posts a number to
 * statusLiveData. postValue is used because these coroutines run off the main thread.
 */
package plant

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.network.ChatApiProvider
import app.chat.support.SingleEventLiveData
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisResult
import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult
import com.lansalix.ai.chat.network.bean.response.JalvoFen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PlantAnalyseViewModel : ViewModel() {

    val result = SingleEventLiveData<JalvoFen>()
    val identifyResult = SingleEventLiveData<PlantIdentifyResult>()
    val diagnosisResult = SingleEventLiveData<PlantDiagnosisResult>()
    /**
     * Carries only failure codes: 1 when the call throws, 2 for one specific server ret code, and
     * 3 for any other non-200 ret. Success never posts here.
     */
    val statusLiveData = SingleEventLiveData<Int>()

    /**
     * With withImage false, only the hashes are sent. The file part is attached only when
     * withImage is true, which includes the single retry after ret 40103.
     */
    fun getAnalyseMatch(file: File, type: String, withImage: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = getInstallationId()
            val bytes = file.readBytes()
            // The file digest is computed even when the image is not uploaded. It is sent as
            // img_md5 and is also part of the signature.
            val imgMd5 = CipherUtils.digest(bytes)
            // The input order is type, then imgMd5, uid and key, concatenated and hashed as UTF-8.
            // For type "16" the string starts with "16" followed by the digest. Reordering changes
            // md5.
            val md5 = CipherUtils.md5((type + imgMd5 + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
            val params = HashMap<String, RequestBody>()
            // Each field is a text/plain body, so it travels in the same multipart request as the
            // optional file part.
            params["uid"] = uid.toRequestBody("text/plain".toMediaType())
            params["md5"] = md5.toRequestBody("text/plain".toMediaType())
            params["img_md5"] = imgMd5.toRequestBody("text/plain".toMediaType())
            params["func"] = type.toRequestBody("text/plain".toMediaType())
            val part = if (withImage) {
                MultipartBody.Part.createFormData(
                    "files", file.name, file.asRequestBody("image/*".toMediaType())
                )
            } else {
                // A null part goes straight to postPlantIdentity when no image is sent.
                null
            }
            // runCatching turns any exception thrown by the call into status 1.
            runCatching {
                ChatApiProvider.getChatApi().postPlantIdentity(params, part)
            }.onSuccess {
                if (it.ret == 200) {
                    // The analytics event is logged only on uploads with the image. The title is
                    // plant_id for type "16" and plant_diag for any other type.
                    if (withImage) {
                        val bundle = Bundle()
                        bundle.putString("title", if (type == "16") "plant_id" else "plant_diag")
                        logAnalyticsEvent(bundle, "ac_chat_new_function_add_suc")
                    }
                    result.postValue(it.data)
                } else if (it.ret == 40103 && !withImage) {
                    // Retry once, this time uploading the image itself
                    getAnalyseMatch(file, type, true)
                } else if (it.ret == 70001) {
                    // Here 70001 maps to status 2, while the other two requests use 10212 for that
                    // status.
                    statusLiveData.postValue(2)
                } else {
                    statusLiveData.postValue(3)
                }
            }.onFailure {
                statusLiveData.postValue(1)
            }
        }
    }

    fun getDiagnoseResult(problems: String, requestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = getInstallationId()
            // The signature covers problems, requestId, uid and key in that order. The params are
            // a plain value map rather than RequestBody parts.
            val md5 = CipherUtils.md5((problems + requestId + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
            val params = HashMap<String, Any>()
            params["uid"] = uid
            params["md5"] = md5
            params["problems"] = problems
            params["request_id"] = requestId
            runCatching {
                ChatApiProvider.getChatApi().getPlantDiagnosisInfo(params)
            }.onSuccess {
                if (it.ret == 200) {
                    // it.data?.diagnosis gives null when data is null, and that null is what gets
                    // posted.
                    diagnosisResult.postValue(it.data?.diagnosis)
                } else if (it.ret == 10212) {
                    statusLiveData.postValue(2)
                } else {
                    statusLiveData.postValue(3)
                }
            }.onFailure {
                statusLiveData.postValue(1)
            }
        }
    }

    fun getIdentifyResult(
        botanicalName: String,
        feature: String?,
        plantName: String,
        plantSeq: Int,
        requestId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = getInstallationId()
            // A null feature is hashed as an empty string and is then left out of params. plantSeq
            // is appended as decimal text, so 3 becomes "3", the same as plant_seq.
            val md5 = CipherUtils.md5((botanicalName + (feature
                    ?: "") + plantName + plantSeq + requestId + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
            val params = HashMap<String, Any>()
            params["uid"] = uid
            params["md5"] = md5
            params["plant_name"] = plantName
            params["BotanicalName"] = botanicalName
            params["plant_seq"] = plantSeq.toString()
            params["request_id"] = requestId
            if (feature != null) {
                params["feature"] = feature
            }
            runCatching {
                ChatApiProvider.getChatApi().getPlantInfo(params)
            }.onSuccess {
                if (it.ret == 200) {
                    // The whole data object is posted, unlike getDiagnoseResult, which unwraps
                    // only diagnosis.
                    identifyResult.postValue(it.data)
                } else if (it.ret == 10212) {
                    statusLiveData.postValue(2)
                } else {
                    statusLiveData.postValue(3)
                }
            }.onFailure {
                statusLiveData.postValue(1)
            }
        }
    }

}
