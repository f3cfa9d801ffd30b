/*
 * Back key of the bottom-sheet dialogs: releasing back closes the sheet when the dialog says it
 * is dismissible, and is swallowed otherwise; other keys and the press itself go on to the
 * default handling.
 */
package app.binding

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog

class BottomDialogKeyListener(
    private val fragment: BaseBottomDialog<*>,
    private val dialog: BottomSheetDialog,
) : DialogInterface.OnKeyListener {

    override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (fragment.isDismissible()) {
                dialog.dismiss()
            }
            return true
        }
        return false
    }
}
