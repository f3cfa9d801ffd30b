/*
 * Acts on the user's choice in the GoToYouTube dialog for the URL held in message. Accepting puts
 * the sheet into its loading state and fetches URL info on the IO dispatcher within the sheet's
 * lifecycleScope. Declining dismisses the sheet and hands message straight to onUrlSubmitted.
 */
package app.chat.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingCallback(
    val content: UrlInputSheet,
    val message: String
) : GoToYouTubeDialogFragment.GoToYouTubeListener {
    override fun onAccept() {
        content.run {
            binding.clLoading.visibility = View.VISIBLE
            binding.flContinue.visibility = View.GONE
            binding.continueButton.visibility = View.INVISIBLE
            binding.background.background = resources.getDrawable(R.mipmap.url_background)
            binding.loadingView.playAnimation()
            lifecycleScope.launch(Dispatchers.IO) {
                WebLinkFetchUrlInfoCoroutine(content, message)
            }
        }
    }

    override fun onDecline() {
        content.dismissAllowingStateLoss()
        content.onUrlSubmitted?.invoke(message)
    }
}
