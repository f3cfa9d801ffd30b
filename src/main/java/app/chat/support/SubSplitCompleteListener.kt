/*
 * Runs when the Firebase app instance id arrives and posts it, with the product id, to the
 * sub_split endpoint on an IO coroutine. The stored key first_sub_split_product_id is cleared
 * before the request and set back to productId on any failure, so it stays empty only after a
 * reply with ret 200.
 */
package app.chat.support

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

class SubSplitCompleteListener(private val productId: String) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed id task sends nothing and leaves the stored key as it was.
        if (!task.isSuccessful) return
        // A null id is sent as an empty string.
        val userId = task.result ?: ""
        val formBody = FormBody.Builder().apply {
            add("package_name", "com.example.ai.chat.assistant.robot")
            add("platform", "android")
            add("product_id", productId)
            add("app_instance_id", userId)
        }.build()
        val request = Request.Builder()
            .url("https://api.vendor.example/api/investment/v1/sub_split")
            .post(formBody)
            .build()
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                MMKV.defaultMMKV().putString("first_sub_split_product_id", "")
                SubSplitScheduler.httpClient.newCall(request).execute()
            }.onSuccess { response ->
                runCatching {
                    // A missing body or unreadable JSON throws here and lands in the onFailure
                    // below, which stores productId.
                    val body = response.body!!.string()
                    val json = JSONObject(body)
                    val ret = json.getInt("ret")
                    if (ret != 200) {
                        MMKV.defaultMMKV().putString("first_sub_split_product_id", productId)
                    }
                }.onFailure {
                    MMKV.defaultMMKV().putString("first_sub_split_product_id", productId)
                }
            }.onFailure {
                MMKV.defaultMMKV().putString("first_sub_split_product_id", productId)
            }
        }
    }
}
