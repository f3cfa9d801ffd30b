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
    setLoginLoading(false)
    binding.tvPasswordError.setText(R.string.account_password_incorrect_tips)
    binding.tvPasswordError.visibility = View.VISIBLE
}

/**
 * The coroutine body the login click launches when a review account's password is wrong: runs
 * passwordIncorrectTip on the activity. The completion argument is not used.
 */
class PasswordIncorrectTipCoroutine(
    val activity: AccountActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.passwordIncorrectTip()
}
