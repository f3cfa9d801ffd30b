/*
 * Dismisses the given dialog when the back key is released and reports the event as handled; every
 * other key, and the back key's press, pass through with false. Both branches of the type code run
 * the same check.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

class DismissOnBackKeyListener3(
    private val dialog: Dialog,
    private val type: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                // Acting on ACTION_UP only means one back press dismisses once, not on both its
                // down and up events.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }

            else -> {
                return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }
}
