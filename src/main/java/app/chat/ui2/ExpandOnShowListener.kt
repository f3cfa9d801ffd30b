/*
 * Expands the bottom sheet of the owning UrlInputDialog as soon as it is shown, and does nothing
 * if the dialog's content has no parent view yet.
 */
package app.chat.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandOnShowListener(private val owner: UrlInputDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val parent = owner.binding.root.parent as? ViewGroup
        parent?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
