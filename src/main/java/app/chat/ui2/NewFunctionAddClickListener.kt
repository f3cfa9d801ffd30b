/*
 * On click, closes the dialog, logs the add event with the two caller-supplied pairs plus type
 * "change", and then reports a decline to the dialog's listener.
 */
package app.chat.ui2

import android.view.View
import androidx.core.os.bundleOf
import app.chat.support.logAnalyticsEvent

class NewFunctionAddClickListener(
    private val dialog: GoToYouTubeDialogFragment,
    private val logEventTitle: Pair<String, String>,
    private val logEventValue: Pair<String, String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            // Using the state-loss variant means the dismissal does not throw if the fragment's
            // state is already saved.
            dismissAllowingStateLoss()
            logAnalyticsEvent(
                bundleOf(
                    logEventTitle,
                    logEventValue,
                    "type" to "change"
                ), "ac_chat_new_function_add_det_act"
            )
            // If no listener is set, the decline is not reported.
            listener?.onDecline()
        }
    }
}
