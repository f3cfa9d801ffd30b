/*
 * Signs an account out on the server and updates local state from the reply. The request carries
 * the installation id, the account and a digest field computed from both plus a key obtained
 * through native code. A reply code of 200 clears the stored login markers, marks the account as
 * signed out in the main view model and calls onSuccess. Other reply codes and failed calls end
 * the loading spinner, and only the rejected case also shows a server error toast.
 */
package app.ui.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.h
import androidx.camera.core.processing.n_2
import androidx.lifecycle.lifecycleScope
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.tencent.mmkv.MMKV
import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

class SignOutCoroutine(
    private val account: String,
    private val onSuccess: () -> Unit,
    private val activity: AccountActivity,
    private val clearLocalData: Boolean
) {
    suspend operator fun invoke() {
        val installationId = getInstallationId()
        val md5 = h.d(
            account + installationId + CipherUtils.getCipherKeyFromJNI(),
            Charsets.UTF_8,
            "this as java.lang.String).getBytes(charset)"
        )
        val params = HashMap<String, Any>()
        params["uid"] = installationId
        params["account"] = account
        params["md5"] = md5
        runCatching {
            ChatApiProvider.getChatApi().logout(params)
        }.onSuccess {
            if (it.ret == 200) {
                MMKV.defaultMMKV().apply {
                    putLong("key_last_login_time",0)
                    putInt("key_account_sign_in", 0)
                }
                AiChatApplication.instance.mainViewModel.updateAccountState(false, true)
                onSuccess()
            } else {
                // Sign-out rejected by the server: stop the loading state and show an error toast
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1_000)
                    // clearLocalData only picks which spinner is stopped: the delete one when
                    // true, the sign-out one otherwise.
                    if (clearLocalData) activity.setDeleteLoading(false) else activity.setSignOutLoading(false)
                    val context = activity.self
                    val view = LayoutInflater.from(context).inflate(2131624051, null)
                    view.findViewById<TextView>(2131429211).text = context.resources.getString(R.string.server_error)
                    val toast = Toast(context)
                    toast.view = view
                    n_2.i(toast, Gravity.CENTER, 0, 0, 1)
                }
            }
        }.onFailure {
            // Reached only when the logout call itself throws; exceptions raised inside the
            // onSuccess block are not caught here, and this path shows no toast.
            if (clearLocalData) activity.setDeleteLoading(false) else activity.setSignOutLoading(false)
        }
    }
}
