/*
 * Requests a diagnosis for the given problems under an earlier request id and publishes only the
 * nested diagnosis into diagnosisResult. Any other outcome goes to status instead.
 */
package plant

import app.network.AgentServices
import app.chat.support.DeviceInfo

suspend fun PlantAnalyseMatchViewModel.getDiagnoseResult(problems: String, requestId: String) {
    val map: HashMap<String, Any> = HashMap()
    map["uid"] = DeviceInfo.getDeviceId()
    map["problems"] = problems
    map["request_id"] = requestId
    runCatching {
        AgentServices.getAgentStore().getPlantDiagnosisInfo(map)
    }.onSuccess {
        if (it.ret == 200) {
            // A 200 reply with null data publishes null rather than a status.
            diagnosisResult.postValue(it.data?.diagnosis)
        } else if (it.ret == 10212) {
            status.postValue(2)
        } else {
            status.postValue(3)
        }
    }.onFailure {
        status.postValue(1)
    }
}
