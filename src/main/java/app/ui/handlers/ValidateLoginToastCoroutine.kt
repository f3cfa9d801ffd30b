/*
 * After a one-second pause, stops the login spinner and shows a centered server error toast with a
 * custom layout.
 */
package app.ui.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

class ValidateLoginToastCoroutine(
    private val activity: AccountActivity,
    private val activity2: AccountActivity
) {
    suspend operator fun invoke() {
        delay(1_000)
        // The spinner is reset on activity2, while the toast is built from the selfActivity of
        // activity; both are passed in separately.
        activity2.setLoginLoading(false)
        val context = activity.selfActivity
        val view = LayoutInflater.from(context).inflate(2131624051, null)
        view.findViewById<TextView>(2131429211)?.text = context.resources.getString(R.string.server_error)
        val toast = Toast(context)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 1; toast.show()
    }
}
