package app.chat.ui2

import android.os.Bundle
import app.chat.support.logAnalyticsEvent

class OpenYoutubeDialogAction(private val fragment: ChatHomeFragment) : () -> Unit {

    override fun invoke() {
        // Logs the click, then creates the URL dialog with a null argument.
        logAnalyticsEvent(
            Bundle().apply {
                putString("title", "youtube")
            },
            "ac_chat_new_function_click"
        )

        val dialog = UrlInputDialog.Factory.newInstance(null)

        // Kept on the fragment for later access. Shown through the child manager so it follows the
        // fragment's lifecycle.
        fragment.youtubeDialog = dialog
        dialog.show(fragment.childFragmentManager, null)
    }
}
