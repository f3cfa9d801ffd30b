/*
 * Dismisses the given dialog when the back key is released, with the same result for every type
 * value.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

class DismissOnBackListener (
    private val dialog: Dialog,
    private val type: Int
) : DialogInterface.OnKeyListener {
    // Every dialog type dismisses itself when the back key is released
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
       // Types 0, 1 and any other number share one body; true consumes the back key release, and
       // every other key or action returns false so the dialog handles it as usual.
       return when(type){
            0 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    true
                } else {
                    false
                }
            }
           1 -> {
               if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                   this.dialog.dismiss()
                   true
               } else {
                   false
               }
           }
           else ->{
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
