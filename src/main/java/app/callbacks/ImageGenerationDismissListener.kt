/*
 * Dialog action that cancels any pending image request, closes the dialog, writes aag under
 * key_chat_model and opens ChatActivity.
 */
package app.callbacks

import android.content.Intent
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.tencent.mmkv.MMKV

class ImageGenerationDismissListener(
    private val dialog: ImageGenerationDialog,
    private val fragment: DiscoverFragment
) : ImageGenerationDialog.ImageGenerationListener {
    override fun onAction() {
        // Cancellation is skipped when there is no image request or no request id.
        val requestId = Constants.imageRequest?.requestId
        if (requestId != null) {
            fragment.chatViewModel.cancelImageTask(requestId)
        }
        dialog.dismissAllowingStateLoss()
        MMKV.defaultMMKV().o("key_chat_model", "aag")
        // Starts the activity from the dialog with key_new_chat_to_tab set to false.
        dialog.startActivity(Intent(dialog.context, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false))
    }
}
