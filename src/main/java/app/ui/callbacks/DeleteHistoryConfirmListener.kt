/*
 * The confirm button of the delete-history dialog on the AI designer result screen
 * (ActionDispatcher's delete action shows the dialog): the dialog closes and the view model
 * deletes the result's history entry; the outcome goes to the screen's delete callback
 * (SwitchCallback's result-screen kind), which logs the deletion and closes the screen.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.removeobject.SwitchCallback
import com.lansalix.ai.chat.ui.dialog.remind.DeleteHistoryEnsureDialog
import com.lansalix.ai.chat.ui.image.result.AidResultActivity
import kotlinx.coroutines.launch

class DeleteHistoryConfirmListener(
    private val dialog: DeleteHistoryEnsureDialog,
    private val activity: AidResultActivity,
) : DeleteHistoryEnsureDialog.ConfirmListener {

    override fun onConfirm() {
        dialog.dismissAllowingStateLoss()
        val viewModel = activity.resultViewModel
        viewModel.viewModelScope.launch {
            viewModel.deleteCurrentHistory(SwitchCallback(activity, 1))
        }
    }
}
