/*
 * Handles the continue button of a GoToYouTubeDialogFragment. It notifies the owner's listener if
 * one is set, then logs an event with the two caller-supplied pairs plus type=continue, and
 * dismisses the dialog even if state has already been saved.
 */
package app.chat.ui2

import android.view.View
import androidx.core.os.bundleOf
import app.chat.support.AnalyticsUtils as Analytics

class ContinueClickListener(
    private val owner: GoToYouTubeDialogFragment,
    private val eventTitle: Pair<String, String>,
    private val eventValue: Pair<String, String>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val listener = owner.listener
        listener?.onAccept()

        val bundle = bundleOf(
            eventTitle,
            eventValue,
            "type" to "continue"
        )

        Analytics.logEvent(bundle, "ac_chat_new_function_add_det_act")

        owner.dismissAllowingStateLoss()
    }
}
