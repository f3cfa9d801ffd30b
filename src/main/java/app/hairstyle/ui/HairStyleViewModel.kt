/*
 * Detects the user's gender from an uploaded photo and publishes it on genderFlow. It falls back
 * to the value stored under "pref_hair_gender" (default "female") when the request fails or yields
 * no gender. It also holds the cached hairstyle config.
 */
package app.hairstyle.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ape.MmkvHolder
import app.chat.support.DeviceInfo
import app.network.AgentServices
import app.network.CachedConfig
import app.network.RequestBodies
import com.google.gson.Gson
import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

/**
 * ViewModel for the HairStyle screen
 */
class HairStyleViewModel : ViewModel() {
    // User gender
    val genderFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Cache of the hairstyle lists, tied to viewModelScope, read under the
     * "config/hair_style.json" remote config name and stored under its own key; no fetcher is
     * passed.
     */
    @JvmField
    val styleCache = CachedConfig<HairstyleServerData>(
        viewModelScope,
        "config/hair_style.json",
        "pref_hair_style_cache_json",
        HairstyleServerData::class,
        null
    )

    fun getGender(filePath: String) {
        viewModelScope.launch {
            // Try the network detection; on failure fall back to the stored gender
            val apiResult = runCatching {
                val params = HashMap<String, Any>()
                params["uid"] = DeviceInfo.getDeviceId()
                AgentServices.getAgentStore().detectGender(
                    RequestBodies.buildFormParts(params),
                    RequestBodies.createFilePart(File(filePath))!!
                )
            }
            // Every branch assigns gender before it is emitted. A ret other than 200, or a missing
            // "gender" key, leaves it empty and sends it to the stored fallback.
            lateinit var gender: String
            if (apiResult.isSuccess) {
                val resp = apiResult.getOrThrow()
                val ret = resp.ret
                gender = if (ret == 200) {
                    // resp.data is serialized back to JSON text with Gson so its "gender" field
                    // can be read through JSONObject whatever type data has.
                    val data = JSONObject(Gson().toJson(resp.data))
                    Constants.safeGetString(data, "gender") ?: ""
                } else ""
                if (gender.isEmpty()) {
                    // Fall back to the stored gender
                    val local = MmkvHolder.kv.getString("pref_hair_gender", "female")
                    gender = local ?: "female"
                }
                genderFlow.emit(gender)
            } else {
                // On error fall back to the stored gender
                val local = MmkvHolder.kv.getString("pref_hair_gender", "female")
                gender = local ?: "female"
                genderFlow.emit(gender)
            }
        }
    }

    /**
     * Sends an empty parameter map and returns the response untyped, so callers must cast it.
     */
    suspend fun getStyleData(): Any {
        return AgentServices.getAgentStore().getApeStyle(HashMap<String, Any>())
    }
}
