/*
 * A click listener class of the app under a merged name (target plus kind). Kind 23 is the
 * continue button of the YouTube link dialog (UrlInputDialog's fl_continue, kept in its binding as
 * container): the loading panel replaces the button and its animation plays, as LoadingCallback
 * does for the web link sheet, and the dialog's view model fetches the typed link as a YouTube
 * upload (entrance 2, the one SceneTextChangeCallback uses for a YouTube URL). The view model then
 * posts the result (UploadLinkSuccessHandler opens the chat with it) or an error status
 * (LinkUploadStateHandler). The other kind the tree builds, 12 (ExploreFragment), belongs to a
 * screen of another app version that stays out of the build; its body is not in the tree.
 */
package app.ads

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.chat.ui2.UrlInputDialog
import chat.viewmodel.UploadLinkViewModel

class ChatClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            23 -> {
                val dialog = target as UrlInputDialog
                val link = dialog.binding.editor.text.toString().trim()
                dialog.binding.loadingLayout.visibility = View.VISIBLE
                dialog.binding.continueLayout.visibility = View.GONE
                dialog.binding.loadingAnimation.playAnimation()
                // The same instance as the dialog's own viewModels() property: the fragment's store.
                ViewModelProvider(dialog)[UploadLinkViewModel::class.java].fetchUploadLink(2, link, null)
            }
        }
    }
}
