/*
 * Cancelling the URL input sheet's dialog stops the view model's upload job, but only when one
 * exists and is still active.
 */
package app.chat.ui2

import android.content.DialogInterface

class AiReplyCancelListener(private val owner: UrlInputSheet) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        val value = owner.viewModel.value
        var job = value.uploadJob
        if (job != null && job.isActive) {
            value.uploadJob?.cancel()
        }
    }
}
