/*
 * Submits an image URL for background removal and downloads the returned resource into a local
 * file. It reports the outcome on the view model's events flow, clearing isProcessing after each
 * reported outcome. A request failure or unexpected ret emits Error, ret 10212 emits Billing, and
 * ret 200 with data emits Generated carrying the local file path.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import logoresult.ResultState
import app.network.AgentServices
import app.network.RequestBodies
import org.json.JSONObject
import app.chat.support.DeviceInfo
import app.chat.support.getOrCreateFile

class RemoveBackgroundCoroutine(
    private val imageUrl: String,
    private val stateHolder: ResultState
) {

    suspend fun run() {
        val updates = stateHolder.events
        // runCatching wraps only the network call; exceptions thrown while handling the response
        // are not caught by it.
        runCatching {
            val map = HashMap<String, Any>().apply {
                this["uid"] = DeviceInfo.getDeviceId()
                this["pic_url"] = imageUrl
                this["func"] = "background_remover"
            }
            AgentServices.getAgentStore().createJobLogo(RequestBodies.buildFormParts(map), null)
        }.onFailure {
            updates.emit(SaveResult.Error())
            stateHolder.isProcessing.value = false
            return
        }.onSuccess { response ->
            val data = response.data
            if (response.ret == 200 && data != null) {
                // data is serialized to JSON and reparsed with JSONObject, so resource_uri can be
                // read whatever data's runtime type is.
                val json = Gson().toJson(data)
                val jsonObject = JSONObject(json)
                val genericUrl = Constants.safeGetString(jsonObject, "resource_uri") ?: run {
                    updates.emit(SaveResult.Error())
                    stateHolder.isProcessing.value = false
                    return
                }

                val fileName = try {
                    genericUrl.substring(genericUrl.lastIndexOf("/"))
                } catch (ignored: Exception) {
                    "${System.currentTimeMillis()}.jpeg"
                }
                val resourceFile = getOrCreateFile(AiChatApplication.instance, fileName, "aid_reference")
                // An existing file of that name is reused without downloading again.
                if (!resourceFile.exists()) {
                    try {
                        val application = AiChatApplication.instance
                        // submit().get() blocks the coroutine's thread until Glide has the file,
                        // and the cached temp file is then copied to resourceFile.
                        Glide.with(application)
                            .downloadOnly()
                            .load(genericUrl)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                            .submit()
                            .get()
                            .let { temp ->
                                temp.copyTo(resourceFile)
                            }
                    } catch (ignored: Exception) {
                        // A failed download removes any partial file and reports an error
                        resourceFile.delete()
                        updates.emit(SaveResult.Error())
                        stateHolder.isProcessing.value = false
                        return
                    }
                }
                // Emitted once the file is in place, so consumers receive a path that exists.
                updates.emit(SaveResult.Generated(resourceFile.absolutePath))
                stateHolder.isProcessing.value = false
            } else if (response.ret == 10212) {
                updates.emit(SaveResult.Billing)
                stateHolder.isProcessing.value = false
            } else {
                updates.emit(SaveResult.Error())
                stateHolder.isProcessing.value = false
            }
        }
    }
}
