/*
 * After a one-second delay, turns off loading and makes the incorrect-password tip visible on the
 * account screen.
 */
package app.ui.callbacks2

import android.view.View
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

suspend fun AccountActivity.passwordIncorrect() {
    delay(1000L)
    setLoading(false)
    binding.errorTips.setText(R.string.account_password_incorrect_tips)
    binding.errorTips.visibility = View.VISIBLE
}
