/*
 * Fetches a preview URL for one voice from the agent store and passes it to the preview callback
 * on the main dispatcher. The request carries the device id, the voice and the saved locale's
 * language. A failed request, a non-200 reply, missing data or an empty voice_url all end in a
 * network-error toast shown through the dialog's lifecycle scope.
 */
package app.ui.listener

import android.icu.util.ULocale
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog
import app.chat.support.DeviceInfo
import app.chat.support.LanguageUtils
import app.chat.support.showToastResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.AgentServices
import org.json.JSONObject

class VoiceStyleLoader(private val voice: String, private val dialog: VoiceStyleBottomDialog, private val callback: VoicePreviewCallback) {

    /**
     * Suspends until the request returns; only the callback call is moved to the main dispatcher
     * here.
     */
    suspend fun getVoiceStyle() {
        // Only building and sending the request is guarded; a failure there shows the network error
        val response = try {
            val locale = LanguageUtils.savedLocale
            val language =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ULocale.forLocale(locale).language
                } else {
                    locale.language
                }

            val map = HashMap<String, Any?>()
            map.put("uid", DeviceInfo.getDeviceId())
            map.put("voice", voice)
            map.put("lan", language)
            AgentServices.agentStore.getTimbreTemplates(map)
        } catch (e: Throwable) {
            showNetworkError()
            return
        }

        val data = response.data
        if (response.ret == 200 && data != null) {
            // The data is serialized with Gson and read back as a JSONObject so voice_url can be
            // read without a typed model; a null result becomes an empty string and falls through
            // to the error toast.
            val jsonObject = JSONObject(Gson().toJson(data))
            val url = Constants.safeGetString(jsonObject, "voice_url") ?: ""
            if (url.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    callback.onPreviewUrl(url)
                }
                return
            }
        }

        showNetworkError()
    }

    private fun showNetworkError() {
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            // Skips the toast once the dialog is detached, because requireContext would throw
            // then.
            if (dialog.context == null) return@launch
            dialog.requireContext().showToastResource(R.string.network_error, 0)
        }
    }
}
