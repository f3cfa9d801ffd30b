/*
 * Handles the chat send button: resets adapter and input state, logs the click, then either loads
 * the current model or sends text or a scanned image, all through shared ChatFragment state.
 */
package app.callbacks

import android.os.Bundle
import app.chat.support.AnalyticsUtils
import chat.ModelType
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatSendButtonAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke(): Unit {
        fragment.chatAdapter().isHistoryMode = false
        // A reply still in progress is recorded as answering before the new send.
        if (fragment.settings().isResponding()) {
            fragment.isAnswering = true
        }
        fragment.binding!!.titleView.setVisibleAnimated(fragment.canUseVoiceChat(fragment.isCompact), true)
        val bundle = Bundle()
        // The type parameter reports auto when an image load was pending, and that flag is cleared
        // right after logging.
        bundle.putString("type", if (fragment.isLoadingImage) "auto" else "manual")
        bundle.putString("status", if (fragment.isEditing2) "member" else "free")
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_sendbtn_click")
        fragment.isLoadingImage = false
        fragment.setSendLocked(false)
        // Back navigation and input collapse are skipped for TYPE_AAG.
        if (fragment.modelType() != ModelType.TYPE_AAG) {
            fragment.setBackEnabled(false)
        }
        if (fragment.modelType() != ModelType.TYPE_AAG) {
            fragment.binding!!.inputLayout.collapse()
        }
        fragment.pendingMode = null
        if (fragment.getActivity() !is MainActivity) {
            fragment.binding!!.titleView.setModelSelectVisible(false)
        }
        fragment.isLoading = false
        fragment.chatAdapter().clearItems()
        val ready = fragment.chatAdapter().isReady()
        val skillHint = fragment.chatAdapter().getHint(fragment.modelType())
        val currentType = fragment.modelType()
        // Models of this group load directly when a hint or a prompt is already available
        if (ModelType.isSkillModel(currentType) &&
            ((ready && skillHint != null) || (fragment.currentPrompt != null && !ModelType.isSpecial(fragment.modelType())))
        ) {
            fragment.isLoading = true
            // TYPE_LLAMA_3_2 also switches input to mode 1 before loading.
            if (fragment.modelType() == ModelType.TYPE_LLAMA_3_2) {
                fragment.setInputMode(1, true)
            }
            fragment.loadModel(fragment.modelType())
            // Returns early so the send branch below never runs after a load.
            return
        }
        // Sending happens for special models, when no prompt is set, or for TYPE_AAG; otherwise
        // the model is loaded instead.
        if (ModelType.isSpecial(fragment.modelType()) || fragment.currentPrompt == null || fragment.modelType() == ModelType.TYPE_AAG) {
            val imagePath = fragment.imagePath
            // A non-empty image path wins over text.
            if (imagePath != null && imagePath.length != 0) {
                fragment.sendScannedImage()
            } else {
                // TYPE_AAG sends the conversation id, or an empty string if it is null; other
                // models prefer stored inputText and fall back to the input field.
                val text = if (fragment.modelType() == ModelType.TYPE_AAG) {
                    fragment.conversationId ?: ""
                } else if (fragment.inputText.length > 0) {
                    fragment.inputText
                } else {
                    fragment.binding!!.inputLayout.getInputText()
                }
                // Cleared before sending so stale input is not resent.
                fragment.inputText = ""
                if (fragment.modelType() == ModelType.TYPE_AAG) {
                    fragment.selectedIndex() != null
                }
                fragment.clearPendingItems()
                fragment.actionLog.add("ivSendClick")
                fragment.sendText(text)
            }
        } else {
            fragment.isLoading = true
            fragment.loadModel(fragment.modelType())
        }
    }
}
