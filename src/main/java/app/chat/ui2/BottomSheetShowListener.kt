/*
 * When the dialog is shown, this listener sets the sheet content's height to the keyboard height
 * plus the status bar height, then forces the bottom sheet into the expanded state. It reads the
 * owner's binding, so the owner's view must already be inside the sheet container by the time
 * onShow runs.
 */
package app.chat.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewGroup
import com.alvatra.keyboard.Util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val owner: ContentBottomSheet,
    bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    private val dialog: Dialog = bottomSheetDialog

    override fun onShow(di: DialogInterface) {
        val parent =
            owner.binding.root.parent as? ViewGroup

        // A null parent means the content is not yet inside a sheet container, and then both the
        // resizing and the expanding are skipped.
        if (parent != null) {
            val height = KeyboardUtils.getKeyboardHeight(dialog.context) +
                    KeyboardUtils.getStatusBarHeight(dialog.context)
            owner.binding.root.layoutParams =
                owner.binding.root.layoutParams.apply { this.height = height }

            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            bottomSheetBehavior.apply {
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
