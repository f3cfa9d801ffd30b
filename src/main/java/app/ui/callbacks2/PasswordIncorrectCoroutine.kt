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
    setLoginLoading(false)
    binding.tvPasswordError.setText(R.string.account_password_incorrect_tips)
    binding.tvPasswordError.visibility = View.VISIBLE
}

/**
 * The coroutine body the login click launches when the password does not match the stored
 * account: runs passwordIncorrect on the activity. The completion argument is not used.
 */
class PasswordIncorrectCoroutine(
    val activity: AccountActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.passwordIncorrect()
}
