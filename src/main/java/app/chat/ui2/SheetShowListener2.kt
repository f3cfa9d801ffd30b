/*
 * Expands the function picker sheet as soon as its dialog is shown, by getting the
 * BottomSheetBehavior of the container that holds the sheet's root view. If that parent is not a
 * ViewGroup, nothing happens.
 */
package app.chat.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetShowListener2(
    private val sheet: FunctionPickerSheet
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val parent = sheet.binding.root.parent
        val container = parent as? ViewGroup ?: return
        val behavior = BottomSheetBehavior.from(container)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
