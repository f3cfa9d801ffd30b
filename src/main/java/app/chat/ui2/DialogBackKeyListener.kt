/*
 * Closes a dialog when the back key is released, whatever type number it was built with.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

class DialogBackKeyListener(private val dialog: Dialog,private val type : Int) : DialogInterface.OnKeyListener {
    // Every dialog type dismisses itself when the back key is released
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // All five branches are identical, so type has no effect on the result; a new type falls
        // into else and behaves the same.
        return when (type) {
            0 -> {
                // Acting only on ACTION_UP runs dismiss once per press; the ACTION_DOWN event
                // returns false and goes on to the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // This dismisses the dialog given to the constructor, not the callback's
                    // dialog argument, and dismissing rather than cancelling means no cancel
                    // listener is called.
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
            1 ->{
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
            2 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }

            3 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }

            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }
}
