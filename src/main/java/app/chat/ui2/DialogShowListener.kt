/*
 * Fully expands a bottom sheet as soon as its dialog is shown, with the sheet handling picked by
 * the kind number.
 */
package app.chat.ui2

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * kind 0 expects an UploadFileSheet. The kind that expanded another version's product list sheet
 * stands in DialogShowListenerOtherVersionKinds.kt.
 */
class DialogShowListener(private val sheet: BottomSheetDialogFragment,private val kind:Int): DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Any kind other than 0 does nothing.
        when(kind){
            0->{
                // The cast throws if kind 0 is paired with another sheet type;
                // BottomSheetBehavior.from needs the binding root's parent to carry that behavior.
                val uploadFileSheet = sheet as UploadFileSheet
                val bottomSheetInternal = uploadFileSheet.binding.root.parent as? ViewGroup
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    }

}
