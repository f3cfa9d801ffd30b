/*
 * Handles the back key for a dialog and acts only on key release, so each press is handled once.
 * Kind 0 treats the target as a FeedbackActivity, dismissing its progress dialog and finishing it.
 * Any other kind treats the target as a Dialog and dismisses it.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import com.lansalix.ai.chat.ui.activity.FeedbackActivity

class DialogKeyListener(private val target: Any, private val kind: Int) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        0 -> {
            val activity = target as FeedbackActivity
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // progressDialog must be set before a kind 0 listener fires, or the `!!` throws.
                activity.progressDialog!!.dismiss()
                activity.finish()
                true
            } else {
                false
            }
        }
        else -> {
            val dialog = target as Dialog
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                true
            } else {
                false
            }
        }
    }
}
