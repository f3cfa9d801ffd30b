/*
 * When the dialog is shown, forces the BottomSheetBehavior of the parent of the ChoiceSheet
 * binding's root into the expanded state. Nothing happens if that parent is not a ViewGroup.
 */
package app.chat.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetShowListener3(private val dialogFragment: ChoiceSheet) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val bottomSheet = (dialogFragment.binding.root.parent as? ViewGroup)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
