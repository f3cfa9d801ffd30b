package app.chat.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Expands the sheet fully once shown. Mode 0 requires a StyleSheetDialog and any other mode a
 * ScrollableBottomSheet; any other fragment makes the cast throw.
 */
class SheetShowListener(
    private val sheet: BottomSheetDialogFragment,
    private val mode:Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when(mode){
            0->{
                (sheet as StyleSheetDialog).let { styleSheet ->
                    val parent = styleSheet.binding.root.parent as? ViewGroup
                    // If the root has no parent yet, the sheet is left as is.
                    parent?.let {
                        val behaviour = BottomSheetBehavior.from(it)
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else->{
                (sheet as ScrollableBottomSheet).let { scrollableSheet ->
                    val parent = scrollableSheet.binding.root.parent as? ViewGroup
                    parent?.let {
                        val behaviour = BottomSheetBehavior.from(it)
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
