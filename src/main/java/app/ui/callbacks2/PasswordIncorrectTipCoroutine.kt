/*
 * Waits one second, ends loading, then shows the incorrect-password message in the account
 * screen's error tip view.
 */
package app.ui.callbacks2

import android.view.View
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

suspend fun AccountActivity.passwordIncorrectTip() {
    delay(1000L)
    setLoading(false)
    binding.errorTips.setText(R.string.account_password_incorrect_tips)
    binding.errorTips.visibility = View.VISIBLE
}
