/*
 * Routes dialog key events by an integer id. Ids 0 through 6 treat target as a Dialog and dismiss
 * it when Back is released. Any other id treats target as a CropImageActivity and forwards Back to
 * it. The id must match the runtime type of target, because each branch casts it unchecked and a
 * mismatch throws ClassCastException on the first key event.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class DialogKeyListener(
    private val target: Any,
    private val id: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // In the dialog branches only the release of Back acts. The matching ACTION_DOWN and all
        // other keys return false and fall through to the dialog's default handling.
        when (id) {
            0 -> {
                val actionDialog = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    actionDialog.dismiss()
                    return true
                }
                return false
            }
            1 -> {
                val aiPromoDialog = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    aiPromoDialog.dismiss()
                    return true
                }
                return false
            }
            2 -> {
                val limitedDialog = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    limitedDialog.dismiss()
                    return true
                }
                return false
            }
            3 -> {
                val textDialog = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    textDialog.dismiss()
                    return true
                }
                return false
            }
            4 -> {
                val rateUsDialog = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    rateUsDialog.dismiss()
                    return true
                }
                return false
            }
            5 -> {
                val bottomSheet = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    bottomSheet.dismiss()
                    return true
                }
                return false
            }
            6 -> {
                val actionBottomSheet = target as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    actionBottomSheet.dismiss()
                    return true
                }
                return false
            }
            else -> {
                // Unlike the dialog branches, this one returns true for every key and action, so
                // no key event reaches the dialog's own handling.
                val cropActivity = target as CropImageActivity
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    cropActivity.onBackPressed()
                }
                return true
            }
        }
    }
}
