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
    setLoading(false)
    ToastUtils.showToast(selfActivity, R.string.chat_default_errot_msg, 1)
}
