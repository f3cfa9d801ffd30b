/*
 * Uploads a plant photo for analysis and publishes the outcome through single-event LiveData that
 * a screen observes. getAnalyseMatch builds form fields from the device id, a value computed by
 * CipherUtils.a from the image bytes, and the requested function. The diagnosis and identification
 * extension functions in this package write into the same status field, so one observer of status
 * sees failures from all three requests. Status 1 means the call threw, 2 means one specific
 * server code, and 3 means any other non-200 reply.
 */
package plant

import app.adapter.ChatPopularType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisResult
import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult
import com.lansalix.ai.chat.network.bean.response.JalvoFen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.AgentServices
import app.network.RequestBodies.buildFormParts
import app.network.RequestBodies.createFilePart
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.DeviceInfo
import app.chat.support.SingleEventLiveData
import java.io.File

class PlantAnalyseMatchViewModel : ViewModel() {
    val jalvoFen: SingleEventLiveData<JalvoFen?> = SingleEventLiveData()
    val identifyResult: SingleEventLiveData<PlantIdentifyResult?> = SingleEventLiveData()
    val diagnosisResult: SingleEventLiveData<PlantDiagnosisResult?> = SingleEventLiveData()
    val status: SingleEventLiveData<Int?> = SingleEventLiveData()

    /**
     * 分析 + 匹配
     */
    fun getAnalyseMatch(file: File, type: String, isNew: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val map: MutableMap<String, String> = HashMap()
            map["uid"] = DeviceInfo.getDeviceId()
            map["img_md5"] = CipherUtils.a(file.readBytes())
            map["func"] = type

            // The image part is attached only when isNew is true; otherwise body is null and the
            // request carries the form fields alone.
            val body = if (isNew) {
                createFilePart(file)
            } else {
                null
            }
            runCatching {
                Analytics.logSingleParamEvent(
                    "ac_chat_new_function_add", "title",
                    ChatPopularType.titleOf(ChatPopularType.PlantIdentifierType)
                )

                AgentServices.getAgentStore().postPlantIdentity(buildFormParts(map), body)
            }.onSuccess {
                // The success event is logged only for the upload path, so a reply that needed no
                // image is not counted.
                if (it.ret == 200) {
                    if (isNew) {
                        Analytics.logSingleParamEvent(
                            "ac_chat_new_function_add_suc", "title",
                            ChatPopularType.titleOf(ChatPopularType.PlantIdentifierType)
                        )
                    }
                    jalvoFen.postValue(it.data)
                } else if (it.ret == 40103 && !isNew) {
                    getAnalyseMatch(file, type, true)
                } else if (it.ret == 70001) {
                    status.postValue(2)
                } else {
                    status.postValue(3)
                }
            }.onFailure {
                status.postValue(1)
            }
        }
    }

    /**
     * Asks for the details of the chosen match (PlantMatchActivity.requestPlantMatch): runs
     * getIdentifyResult on the IO dispatcher, whose outcome lands in identifyResult or status.
     */
    fun identifyResultCoroutine(plantName: String, botanicalName: String, plantSeq: Int, requestId: String, feature: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getIdentifyResult(plantName, botanicalName, plantSeq, requestId, feature)
        }
    }
}
