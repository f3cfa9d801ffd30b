/*
 * Sends an account login request and reacts to its outcome on the UI. login() signs the request
 * with a hash of the account, the installation id and a key from CipherUtils, then sends all three
 * values. When ret is 200, it records the sign-in and refreshes the subscription before calling
 * onSuccess. Any other ret, or a thrown call, launches one of the two nested toast classes in the
 * activity's lifecycleScope on Main. Both wait one second, clear the login loading state and show
 * the same centered long toast.
 */
package app.ui.handlers

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.tencent.mmkv.MMKV
import app.chat.support.getInstallationId
import app.chat.network.ChatApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import android.view.Gravity

class AccountLoginCoroutine(
    private val account: String,
    private val onSuccess: () -> Unit,
    private val activity: AccountActivity
) {

    suspend fun login() {
        val installationId = getInstallationId()
        // The hash input is the account, the installation id and the cipher key joined in that
        // order with no separator and encoded as UTF-8.
        val cryptoKey = CipherUtils.md5((account + installationId + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
        val params = HashMap<String, Any>().apply {
            put("uid", installationId)
            put("account", account)
            put("md5", cryptoKey)
        }

        // runCatching turns any exception from the API call into the failure branch, so login()
        // does not throw for a failed request.
        runCatching { ChatApiProvider.getChatApi().login(params) }
            .onSuccess { response ->
                if (response.ret == 200) {
                    MMKV.defaultMMKV().putInt("key_account_sign_in", 1)
                    AiChatApplication.getInstance().mainViewModel.updateSubscription(true, true)
                    // onSuccess runs on whatever dispatcher called login(), while both error paths
                    // switch to Main.
                    onSuccess()
                } else {
                    // Launching in lifecycleScope ties the delayed toast to the activity, so it is
                    // cancelled rather than shown if the activity is destroyed during the
                    // one-second wait.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        AccountLoginCoroutine.ErrorToastCoroutine(activity).invoke()
                    }
                }
            }
            .onFailure {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    AccountLoginCoroutine.FailureToastCoroutine(activity).invoke()
                }
            }
    }

    class ErrorToastCoroutine(
        private val activity: AccountActivity
    ) {
        suspend operator fun invoke() {
            // The loading state stays on for this second and is cleared just before the toast
            // appears.
            delay(1_000L)
            activity.setLoginLoading(false)

            val ctx = activity.selfActivity
            val v = LayoutInflater.from(ctx as Context).inflate(R.layout.snow_fragment, null)
            v.findViewById<TextView>(R.id.text_count)?.text = (ctx as Context).resources.getString(R.string.request_failed_please_retry_later_cta)
            val toast = Toast(ctx as Context)
            toast.view = v
            toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.show()
        }
    }

    class FailureToastCoroutine(
        private val activity: AccountActivity
    ) {
        suspend operator fun invoke() {
            delay(1_000L)
            activity.setLoginLoading(false)

            val ctx = activity.selfActivity
            val v = LayoutInflater.from(ctx as Context).inflate(R.layout.snow_fragment, null)
            v.findViewById<TextView>(R.id.text_count)?.text = (ctx as Context).resources.getString(R.string.request_failed_please_retry_later_cta)
            val toast = Toast(ctx as Context)
            toast.view = v
            toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.show()
        }
    }
}
