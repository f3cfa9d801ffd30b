/*
 * Runs when an ImageGenerationDialog's action is chosen: it cancels the pending image request,
 * dismisses the dialog and opens ChatActivity with "key_new_chat_to_tab" set to false.
 */
package app.image

import android.content.Intent
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity
import com.tencent.mmkv.MMKV

class ImageDialogListener(
    private val dialog: ImageGenerationDialog,
    private val activity: ImageFunctionResultActivity
): ImageGenerationDialog.ImageGenerationListener {

    override fun onAction() {
        // Cancellation is skipped when there is no request or requestId, but navigation still
        // proceeds.
        Constants.imageRequest?.requestId?.let {
            activity.viewModel.cancelImageTask(it)
        }
        dialog.dismissAllowingStateLoss()
        // 根据用户选择切换对应的模型
        MMKV.j().o("key_chat_model", "aag")
        val intent = Intent(dialog.context, ChatActivity::class.java)
        intent.putExtra("key_new_chat_to_tab", false)
        dialog.startActivity(intent)
    }
}
