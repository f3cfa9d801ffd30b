/*
 * Sends a floor-plan image plus optional style text to the agent service and returns the prompt
 * the service generates. Each refine() call checks that the path is an existing file, builds a
 * fresh form with the device id, language and a random request id, and uploads the image as the
 * "img" part. A non-200 code or a blank result becomes an exception.
 */
package app.floorplan

import app.chat.support.DeviceInfo
import app.chat.support.LanguageUtils
import app.network.AgentServices
import app.network.RequestBodies
import java.io.File
import java.util.UUID

class RefineFloorPlanPrompt(
    private val floorPlanPath: String,
    private val style: String,
) {
    suspend fun refine(): String {
        val floorPlanFile = File(floorPlanPath)
        require(floorPlanFile.isFile)

        val uid = DeviceInfo.getDeviceId()
        val language = LanguageUtils.getLanguageCode()
        val requestId = UUID.randomUUID().toString()
        val map = hashMapOf(
            "uid" to uid,
            "type" to 1,
            "language" to language,
            "request_id" to requestId,
        ) as HashMap<String, Any>
        val prompt = style.trim()
        // A blank style is left out of the form instead of being sent empty; for example, "
        // modern  " is sent as "modern".
        if (prompt.isNotEmpty()) {
            map.put("prompt", prompt)
        }
        val api = AgentServices.getAgentStore()

        val response = api.generateFloorPlan(
            RequestBodies.buildFormParts(map),
            RequestBodies.createFilePart(floorPlanFile, "img")!!,
        )
        if (response.ret != 200) {
            throw ErrorCodeListException(response.ret, response.msg.orEmpty())
        }
        val data = response.data
        val promptText = data?.prompt
        return if (promptText.isNullOrBlank()) {
            error("Empty floor plan prompt")
        } else {
            promptText
        }
    }
}
