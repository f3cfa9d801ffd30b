/*
 * Acts on the user's choice in the detected-YouTube prompt for one URL. Treating it as a web link
 * switches the sheet to a loading state and starts an upload. Choosing YouTube closes the sheet
 * and hands the URL to its urlCallback.
 */
package app.ui.listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.chat.support.HttpUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog
import app.ui.binding.WebLinkBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebLinkYouTubeListener(private val dialog: WebLinkBottomDialog, private val url: String) : DetectedYouTubeDialog.YouTubeActionListener {

    override fun onWeblink() {
        (dialog.binding as WebLinkBinding).apply {
            clLoading.visibility = View.VISIBLE
            flContinue.visibility = View.GONE
            tvError.visibility = View.INVISIBLE
            clEnter.background = dialog.resources.getDrawable(R.drawable.shape_bg_prompt_create_text_normal)
            lavLoading.playAnimation()
        }
        // The upload runs on the IO dispatcher in the dialog's lifecycle scope, so it is cancelled
        // when that lifecycle is destroyed.
        dialog.lifecycleScope.launch(Dispatchers.IO) {
            dialog.viewModel.uploadLink(url, 3, HttpUtils.fetchHtml(url).second, null)
        }
    }

    override fun onYouTube() {
        // The sheet is dismissed before the callback runs; when urlCallback is null, the URL is
        // dropped.
        dialog.dismissAllowingStateLoss()
        dialog.urlCallback?.invoke(url)
    }
}
