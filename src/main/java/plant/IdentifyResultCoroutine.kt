/*
 * Fetches details for one chosen plant match, identified by name, botanical name, sequence number
 * and request id. The result goes into identifyResult, and any failure goes to the shared status
 * field.
 */
package plant

import app.network.AgentServices
import app.chat.support.DeviceInfo

suspend fun PlantAnalyseMatchViewModel.getIdentifyResult(
    plantName: String,
    botanicalName: String,
    plantSeq: Int,
    requestId: String,
    feature: String
) {
    val map: HashMap<String, Any> = HashMap()
    map["uid"] = DeviceInfo.getDeviceId()
    map["plant_name"] = plantName
    map["BotanicalName"] = botanicalName
    // The sequence number is sent as its decimal string, even though the map accepts any value.
    map["plant_seq"] = plantSeq.toString()
    map["request_id"] = requestId
    map["feature"] = feature
    runCatching {
        AgentServices.getAgentStore().getPlantInfo(map)
    }.onSuccess {
        if (it.ret == 200) {
            identifyResult.postValue(it.data)
        } else if (it.ret == 10212) {
            status.postValue(2)
        } else {
            status.postValue(3)
        }
    }.onFailure {
        status.postValue(1)
    }
}
