/*
 * Builds the model access rules by region and posts them to the app's billingState as a
 * ModelRegionFilter. The black and white country config is fetched and cached in MMKV, and the
 * cached copy is used when the fetch fails.
 */
package app.chat.viewmodel

import app.chat.support.DeviceInfo
import app.chat.support.GsonUtils
import app.chat.support.ModelRegionFilter
import app.chat.support.RawAccessRuleConfig
import app.network.AgentServices
import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

internal class AccessRegionCoroutine(private val viewModel: SubscriptionViewModel) {
    suspend fun run() {
        val keyValue = MMKV.defaultMMKV()
        val key = "key_model_access_manager"
        // This cached value from an earlier successful fetch stays in use if the call throws or
        // returns a ret other than 200.
        var res: String? = keyValue.getString(key, "")
        val result = try {
            AgentServices.getAgentStore().checkBlackCountry(
                hashMapOf("uid" to DeviceInfo.getDeviceId())
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        if (result != null && result.ret == 200) {
            res = GsonUtils.getGson().toJson(result.data)
            keyValue.putString(key, res)
        }
        try {
            // With no cache and no fresh data, nothing is posted, and the catch below swallows
            // malformed JSON.
            if (!res.isNullOrEmpty()) {
                val obj = JSONObject(res)
                // Only these model keys are read from both the white and black sections.
                val list = listOf("gpt", "deepseek", "grok", "claude", "llama", "gemini", "agentauto")
                val configWhite = viewModel.parseCountryStyles(obj, "white", list)
                val configBlack = viewModel.parseCountryStyles(obj, "black", list)
                val rawConfig = RawAccessRuleConfig(configBlack, configWhite)
                AiChatApplication.getInstance().billingState.apply {
                    val billingDecisionEngine = ModelRegionFilter(ModelRegionFilter.ModelRegionRule.buildRules(rawConfig))
                    postValue(billingDecisionEngine)
                }
            }
        } catch (_: Exception) {

        }
    }
}

/** The companion's per-style country rules for this view model, under the form run() calls. */
private fun SubscriptionViewModel.parseCountryStyles(jsonObject: JSONObject, type: String, styleList: List<String>) =
    SubscriptionViewModel.parseCountryStyles(this, jsonObject, type, styleList)

/** Runs the region access check for viewModel (OnCreateCoroutine, at start for a registered user). */
internal suspend fun accessRegionCoroutine(viewModel: SubscriptionViewModel) = AccessRegionCoroutine(viewModel).run()
