/*
 * Runs when a bottom sheet's dialog appears. Mode 0 changes nothing, and every other mode opens
 * the sheet fully expanded.
 */
package app.chat.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SheetShowListener(
    private val sheet: BottomSheetDialogFragment,
    private val mode:Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when(mode){
            0->{
                // Mode 0 (a StyleSheetDialog, a class no file holds) is kept in
                // SheetShowListenerOtherVersionKinds.kt, out of the build.
            }
            else->{
                (sheet as ScrollableBottomSheet).let { scrollableSheet ->
                    val parent = scrollableSheet.binding.root.parent as? ViewGroup
                    // Any mode but 0 needs a ScrollableBottomSheet, or the cast above throws. If
                    // the binding root has no ViewGroup parent, nothing happens.
                    parent?.let {
                        val behaviour = BottomSheetBehavior.from(it)
                        // Forces full height as soon as the sheet shows.
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
