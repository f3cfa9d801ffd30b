/*
 * Sends the device id and account to the login service. A 200 reply stores the signed-in flag in
 * MMKV, refreshes subscription state and calls the callback.
 */
package app.ui.callbacks2

import androidx.lifecycle.lifecycleScope
import app.network.AgentServices
import app.chat.support.DeviceInfo
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

suspend fun loginRequest(
    account: String,
    callback: AccountLoadTask,
    activity: AccountActivity
) {
    val map = HashMap<String, Any>()
    map["uid"] = DeviceInfo.getDeviceId()
    map["account"] = account
    runCatching {
        AgentServices.agentStore.login(map)
    }.onSuccess {
        if (it.ret == 200) {
            MMKV.defaultMMKV().putInt("key_account_sign_in", 1)
            AiChatApplication.instance.billingViewModel.updateSubscription(true, true)
            callback.invoke()
        } else {
            // Any other status, like an exception from the login call, shows the error toast on
            // the main thread after validateLoginToast's one-second delay.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.validateLoginToast()
            }


        }
    }.onFailure {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.validateLoginToast()
        }
    }
}

/**
 * The coroutine body the login click launches for a review account: runs loginRequest with the
 * e-mail, the task that finishes a successful login and the activity. The completion argument is
 * not used.
 */
class LoginRequestCoroutine(
    val account: String,
    val callback: AccountLoadTask,
    val activity: AccountActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loginRequest(account, callback, activity)
}
