/*
 * The kind of DialogShowListener that expanded ItemListBottomSheet when it was shown: the minifier
 * had merged that sheet's show listener with UploadFileSheet's. Kept here as it stood, out of the
 * build (see README), with ItemListBottomSheet: that sheet is no screen of this app version (it
 * lists "key_data" products and opens a product filter screen through a navigation graph,
 * ProductFilterFragment and R.id.product_filter, which exist nowhere in the app), nothing creates
 * it, and the app creates DialogShowListener with kind 0 (UploadFileSheet) only.
 */
package app.chat.ui2

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal fun runOtherVersionKind(sheet: BottomSheetDialogFragment) {
        when {
            else->{
                val uploadFileSheet = sheet as ItemListBottomSheet
                val bottomSheetInternal = uploadFileSheet.binding.rootLayout.parent as? ViewGroup
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
}
