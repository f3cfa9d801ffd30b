/*
 * Reports a bought pay pack (the consumable video purchase) to the server through
 * api/v1/IAPCoin. The purchase is saved as pending first and removed once the server took it, so
 * resendPendingPayPack can send it again on a later start. purchaseSucceeded is set when a report
 * went through and cleared when the consumable billing screen opens again.
 */
package app.billing2

import app.network.AgentServices
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayPackReporter {
    private const val KEY_PENDING_PAY_PACK = "key_pending_pay_pack"

    @JvmField
    var purchaseSucceeded: Boolean = false

    fun savePendingPayPack(map: Map<String, Any?>) {
        MMKV.defaultMMKV().encode(KEY_PENDING_PAY_PACK, Gson().toJson(map))
    }

    /** Sends the purchase; the callback gets true on the main thread when the server took it. */
    suspend fun reportPayPack(map: Map<String, Any?>, callback: (Boolean) -> Any?) {
        val success = withContext(Dispatchers.IO) {
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val body = HashMap(map.filterValues { it != null }) as HashMap<String, Any>
                AgentServices.getAgentStore().purchaseCoins(body).ret == 200
            }.getOrDefault(false)
        }
        if (success) {
            MMKV.defaultMMKV().remove(KEY_PENDING_PAY_PACK)
        }
        withContext(Dispatchers.Main) { callback(success) }
    }

    @JvmStatic
    fun report(map: Map<String, Any?>, callback: (Boolean) -> Any?) {
        GlobalScope.launch(Dispatchers.Main) { reportPayPack(map, callback) }
    }

    /** Sends again a purchase whose report did not go through. */
    @JvmStatic
    fun resendPendingPayPack() {
        val json = MMKV.defaultMMKV().decodeString(KEY_PENDING_PAY_PACK)
        if (json.isNullOrEmpty()) return
        val map: Map<String, Any?> = runCatching {
            Gson().fromJson<HashMap<String, Any?>>(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
        }.getOrNull() ?: return
        GlobalScope.launch(Dispatchers.Main) { reportPayPack(map) { } }
    }
}
