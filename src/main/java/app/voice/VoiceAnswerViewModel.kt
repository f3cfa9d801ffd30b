/*
 * Sends uploaded voice URIs to the agent API for transcription and publishes the outcome through
 * resultLiveData. fetchAnswers writes each successful text into the matching entry of answers and
 * calls itself again with only the URIs that failed. Once every URI has succeeded, it reports
 * completion and emits the joined texts. A non-200 ret or a parsing error emits that ret with an
 * empty string, and a thrown request error emits -1.
 */
package app.voice

import androidx.lifecycle.ViewModel
import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import app.chat.support.DeviceInfo
import app.chat.support.SceneReporter
import app.chat.support.SingleEventLiveData
import app.network.AgentServices
import com.google.gson.Gson
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import org.json.JSONObject

class VoiceAnswerViewModel : ViewModel() {
    var sessionId: String = ChatTurnHelper.newSessionId()
    var repository: ChatStreamHandler = ChatStreamHandler(null)
    val resultLiveData = SingleEventLiveData<Pair<Int?, String>>()
    val answerLiveData = SingleEventLiveData<Pair<GetAnswerResponse, String?>>()
    val codeLiveData = SingleEventLiveData<Int>()
    /** Set when the user starts speaking while an answer is playing back (RecordingStartedHandler). */
    val speaking = androidx.lifecycle.MutableLiveData(false)

    internal suspend fun fetchAnswers(
        answers: MutableList<Pair<String, String>>,
        uploadList: List<String>,
        reporter: SceneReporter?,
    ) {
        try {
            val param = hashMapOf<String, Any?>()
            param["uid"] = DeviceInfo.getDeviceId()
            // All URIs travel in one comma-separated field, and each URI is later used as a key
            // into the response data.
            param["voice_uri"] = uploadList.joinToString(",")
            @Suppress("UNCHECKED_CAST")
            val response = AgentServices.getAgentStore().voiceToText(param as HashMap<String, Any>)
            var isOk = response.ret == 200
            if (isOk) {
                try {
                    // response.data is re-serialized with Gson so it can be read as a JSONObject;
                    // a missing URI key throws, which counts as a failed response.
                    val data = JSONObject(Gson().toJson(response.data))
                    val sb = StringBuilder()
                    val orderList = mutableListOf<String>()
                    for (str in uploadList) {
                        val dataByKey = data.getJSONObject(str)
                        val index = answers.indexOfFirst { it.first == str }
                        if (Constants.safeGetBool(dataByKey, "success") == true) {
                            sb.append(Constants.safeGetString(dataByKey, "text"))
                            // The text replaces the pair whose first element equals the URI, so
                            // the final join follows the order of answers, not the upload order.
                            answers[index] = Pair(str, Constants.safeGetString(dataByKey, "text") ?: "")
                        } else {
                            orderList.add(str)
                        }
                    }
                    if (orderList.isEmpty()) {
                        reporter?.onCompletion(null)
                        // For example, answers [(a,"hi "),(b,"there")] emit (null, "hi there").
                        resultLiveData.postValue(Pair(null, answers.joinToString("") { it.second }))
                    } else if (orderList.size == uploadList.size) {
                        isOk = false
                    } else {
                        // Retry only the uploads that have not been transcribed yet
                        fetchAnswers(answers, orderList, reporter)
                    }
                } catch (e: Exception) {
                    isOk = false
                }
            }
            if (!isOk) {
                reporter?.onCompletion(null)
                resultLiveData.postValue(Pair(response.ret, ""))
            }
        } catch (e: Exception) {
            reporter?.onCompletion(e)
            resultLiveData.postValue(Pair(-1, ""))
        }
    }
}
