/*
 * The YouTube link dialog's cancel listener (back press or a tap outside, not a plain dismiss):
 * the link fetch still running is stopped, as AiReplyCancelListener does for the web link sheet
 * (and YouTubeUrlCancelListener clears the other copy of the dialog's upload state).
 */
package app.chat.ui2

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import chat.viewmodel.UploadLinkViewModel

class FragmentCancelListener(private val dialog: UrlInputDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface?) {
        val job = ViewModelProvider(dialog)[UploadLinkViewModel::class.java].uploadJob
        // Only an active fetch is cancelled; a null or finished job is left alone.
        if (job != null && job.isActive) {
            job.cancel()
        }
    }
}
