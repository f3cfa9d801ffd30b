/*
 * Tap on one model cell of SelectModelBottomDialog: the tapped bean becomes the only selected one
 * of the dialog's list and its name the dialog's currentModel. Nothing is committed here; the
 * dialog's select or refresh button hands currentModel on, and the row click listener redraws the
 * cells after this runs.
 */
package app.ui.callbacks

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog

class OnModelClickListener(
    private val dialog: SelectModelBottomDialog,
    private val models: List<SelectModelBottomDialog.ModelBean>
) : (List<SelectModelBottomDialog.ModelBean>, SelectModelBottomDialog.ModelBean) -> Unit {

    override fun invoke(list: List<SelectModelBottomDialog.ModelBean>, item: SelectModelBottomDialog.ModelBean) {
        // The dialog's list and the adapter's are the same after the vision filter, so marking
        // this one marks what the adapter draws.
        models.forEach { it.isSelect = it === item }
        dialog.currentModel = item.model
    }
}
