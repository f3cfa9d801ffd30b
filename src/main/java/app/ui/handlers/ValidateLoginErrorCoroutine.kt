/*
 * Waits one second, then ends the account screen's login loading state and reveals the error text
 * set to the invalid phone or password message.
 */
package app.ui.handlers

import android.view.View
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

class ValidateLoginErrorCoroutine(private val activity: AccountActivity) {
    suspend operator fun invoke() {
        delay(1000)
        activity.setLoginLoading(false)
        activity.binding.errorText.setText(R.string.invalid_phone_or_pass)
        activity.binding.errorText.visibility = View.VISIBLE
    }
}
