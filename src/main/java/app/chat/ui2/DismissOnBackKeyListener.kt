/*
 * Closes the wrapped Dialog on back presses and tells the dialog whether the key event was
 * consumed.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

class DismissOnBackKeyListener(private val dialog: Dialog, private val keyType: Int) :
    DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {

        // Every variant closes the dialog when the back key is released
        val dialog = when(keyType) {
            0 -> {
                // Only the ACTION_UP event of KEYCODE_BACK matches. The matching down event
                // returns false, so one press dismisses once. Any other key also returns false and
                // goes on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else false
            }

            1 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else false
            }

            2 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else false
            }

            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else false
            }
        }
        // Returning true marks the key as handled, so the dialog's own back handling does not run
        // as well.
        return dialog
    }
}
