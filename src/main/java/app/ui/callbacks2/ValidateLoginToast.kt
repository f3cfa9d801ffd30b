/*
 * Waits one second, clears the account screen's loading state, then shows the default error toast;
 * callers launch it on Dispatchers.Main.
 */
package app.ui.callbacks2

import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

suspend fun AccountActivity.validateLoginToast() {
    delay(1000L)
    setLoginLoading(false)
    ToastUtils.showToastResource(selfActivity, R.string.chat_default_errot_msg, 1)
}

/**
 * The coroutine body the login click launches when there is no network: runs validateLoginToast
 * on the activity. The completion argument of the compiled form is not used.
 */
class ValidateLoginToast(
    val activity: AccountActivity,
    completion: kotlin.coroutines.Continuation<*>?,
    val host: AccountActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.validateLoginToast()
}
