/*
 * Opens the bottom-sheet dialogs fully when they are shown, so the whole content is visible
 * without a drag. Skipped when the content root has no ViewGroup parent, since the sheet
 * behavior is looked up on that container.
 */
package app.binding

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog

class BottomDialogShowListener(private val fragment: BaseBottomDialog<*>) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val parent = fragment.binding.root.parent as? ViewGroup ?: return
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
