/*
 * Mode 0 of SheetShowListener, kept here as it stood, out of the build (see README): it expands a
 * StyleSheetDialog, a style sheet that no file holds, and no file builds the listener.
 */
package app.chat.ui2

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal fun sheetShowListenerMode0(sheet: BottomSheetDialogFragment) {
                (sheet as StyleSheetDialog).let { styleSheet ->
                    val parent = styleSheet.binding.root.parent as? ViewGroup
                    // If the root has no parent yet, the sheet is left as is.
                    parent?.let {
                        val behaviour = BottomSheetBehavior.from(it)
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
}
