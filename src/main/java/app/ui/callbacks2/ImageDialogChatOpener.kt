/*
 * Handles the image-generation dialog's action: it cancels any pending image request, closes the
 * dialog, writes to the default MMKV store under "key_chat_model" and opens the chat screen with
 * "key_new_chat_to_tab" set to false. The companion helper starts that screen from the dialog
 * fragment.
 */
package app.ui.callbacks2

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

class ImageDialogChatOpener(
    val dialog: ImageGenerationDialog,
    val activity: ChatPopularAllActivity
) : ImageGenerationDialog.ImageGenerationListener {
    
    override fun onAction() {
        // A null request or null requestId skips only the cancel, so the dialog still closes and
        // the chat screen still opens.
        val imageRequest = Constants.imageRequest
        val requestId = imageRequest?.requestId
        if (requestId != null) activity.viewModel.cancelImageTask(requestId)
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
        // host's state has been saved.
        dialog.dismissAllowingStateLoss()
        MMKV.defaultMMKV().o("key_chat_model", "aag")
        startActivityLogged(dialog, Intent(dialog.context, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false))
    }

    companion object {
        // Logs the call, then starts the activity when an intent is given
        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            // The log line is written before the null check, so a null intent is still logged even
            // though nothing starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
