/*
 * Gives a dialog a key listener that dismisses it once the back key is released and reports that
 * key as handled, while every other key, and the key-down half of a back press, returns false.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

// Closes the dialog when the back key is released; the type tells which dialog it serves
class BackKeyDismissListener(val dialog: Dialog, val dialogType: Int) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // All four branches, including else, run the same test, so dialogType does not change the
        // outcome.
        when (dialogType) {
            0 -> {
                // Acting only on ACTION_UP means one press dismisses once, and returning true
                // stops the dialog's own back handling from also running for that event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    return true
                }
                return false
            }

            1 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    return true
                }
                return false
            }

            2 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    return true
                }
                return false
            }

            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    return true
                }
                return false
            }
        }
    }
}
