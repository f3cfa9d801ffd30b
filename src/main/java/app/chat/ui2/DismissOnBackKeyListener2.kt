/*
 * Dialog key listener that dismisses the dialog it was built with when the back key is released.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

class DismissOnBackKeyListener2(
    private val dialog: Dialog,
    private val mode: Int
) : DialogInterface.OnKeyListener {

    /**
     * Every branch applies the same test. Only ACTION_UP of KEYCODE_BACK dismisses and returns
     * true, which consumes the event. The matching ACTION_DOWN, every other key and a null event
     * return false and fall through to default handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            0 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    // The dialog stored at construction is dismissed, not the DialogInterface
                    // argument.
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }

            1 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }

            2 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }
}
