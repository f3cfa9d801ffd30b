/*
 * Reports a subscription split for productId with a blocking HTTP call. productId stays stored
 * under first_sub_split_product_id only when that report does not succeed.
 */
package app.chat.support

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject

class SubSplitCoroutine(private val request: Request, private val productId: String) {

    /** The form SubSplitTaskListener (Java) builds it in; no completion is passed. */
    constructor(request: Request, productId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(request, productId)

    /** This report as the block a coroutine builder runs (SubSplitTaskListener launches it on IO). */
    fun block(): suspend CoroutineScope.() -> Unit = { invoke(this) }

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            MMKV.defaultMMKV().putString("first_sub_split_product_id", "")
            PurchaseReporter.client.newCall(request).execute()
        }.onSuccess {
            // The report succeeds only with a readable body whose ret equals 200; anything else
            // stores productId again.
            runCatching {
                JSONObject(it.body!!.string()).also {
                    require(it.getInt("ret") == 200)
                }
            }.onFailure {
                MMKV.defaultMMKV().putString("first_sub_split_product_id", productId)
            }
        }.onFailure {
            MMKV.defaultMMKV().putString("first_sub_split_product_id", productId)
        }
    }
}
