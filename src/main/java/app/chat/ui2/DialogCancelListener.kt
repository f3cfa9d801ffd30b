/*
 * Cancelling the upload sheet's dialog cancels the sheet's pending jobs.
 */
package app.chat.ui2

import android.content.DialogInterface

class DialogCancelListener(private val dialog: UploadFileSheet) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        this.dialog.cancelPendingJobs()
    }
}
