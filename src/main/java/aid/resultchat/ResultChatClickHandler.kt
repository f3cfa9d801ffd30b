/*
 * Handles a tap on a chat snapshot by first running the dismiss callback, then routing by the
 * activity's mode. If the view model state is not ready to send, it shows a busy toast and stops.
 * In personalized design it only resets and focuses input when an image can be submitted.
 * Otherwise, the current tool opens the photo picker.
 */
package aid.resultchat

import app.chat.support.ToastUtils
import app.design.nameWithSuffix
import chat.result.ChatSnapshot
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoBottomDialog

class ResultChatClickHandler(
    private val activity: AidResultChatActivity,
    private val dismissCallback: () -> Unit,
) : Function1<ChatSnapshot, Unit> {
    override fun invoke(snapshot: ChatSnapshot) {
        dismissCallback()
        val activity = activity
        val uiState = activity.resultChatViewModel.uiState.value
        if (!isReadyToSend(uiState)) {
            ToastUtils.showToast(
                context = activity,
                message = activity.getString(R.string.design_chat_busy),
            )
            return
        }
        if (activity.isPersonalizedDesign) {
            if (activity.canSubmitImage()) {
                activity.resetInput()
                activity.setInputFocused(true)
            }
            return
        }

        val tool = activity.currentTool
        // With no current tool, nothing happens after the dismissal.
        if (tool != null) {
            val title = tool.nameWithSuffix(true)
            AidSelectPhotoBottomDialog.Launcher.show(
                fragmentManager = activity.supportFragmentManager,
                mode = -1,
                title = title,
                sourceType = tool.type,
                shouldLimitCount = true,
                listener = ResultPhotoPickerListener(
                    activity = activity,
                    title = title,
                ),
            )
        }
    }
}
