package app.ui.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.processing.n_2
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

/**
 * activity supplies the toast context, and activity2 receives the loading reset.
 */
class ValidateLoginToastCoroutine(
    private val activity: AccountActivity,
    private val activity2: AccountActivity
) {
    suspend operator fun invoke() {
        // Waits one second, then stops the login spinner and shows the server-error toast.
        delay(1_000)
        activity2.setLoginLoading(false)
        val context = activity.self
        val view = LayoutInflater.from(context).inflate(2131624051, null)
        view.findViewById<TextView>(2131429211).text = context.resources.getString(R.string.server_error)
        val toast = Toast(context)
        toast.view = view
        n_2.i(toast, Gravity.CENTER, 0, 0, 1)
    }
}
