/*
 * Returns the chat screen to its start state. It hides the stop and continue controls, restores
 * the chat panels, and resets model, assistant, thinking and web search. It then clears regenerate
 * buttons, releases media and cancels pending replies. Finally it rebinds the keyboard layout to
 * the input field and sets up the input state.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.activity.MainActivity
import app.remoteconfig.RemoteConfigDefaults
import chat.scene.SceneChatController
import app.chat.support.MediaPlayerHolder

class ResetChatUiAction(
    private val controller: SceneChatController,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        val binding = controller.binding
        binding.llStop.visibility = View.GONE
        binding.llContinue.visibility = View.GONE
        binding.rlSelect.visibility = View.VISIBLE
        fragment.setMode(1)
        binding.flChat.visibility = View.VISIBLE
        binding.dialogPanel.root.visibility = View.GONE
        controller.onPremiumChanged?.invoke(true)
        // A RemoteConfigDefaults instance is created if missing before each support check.
        if (RemoteConfigDefaults.instance == null) {
            RemoteConfigDefaults.instance = RemoteConfigDefaults()
        }
        // The model falls back in order: TYPE_GPT_3 if GPT is supported, else TYPE_DEEP_SEEK if
        // supported, else TYPE_BARD.
        val model = if (RemoteConfigDefaults.isGptSupported()) {
            ModelType.TYPE_GPT_3
        } else {
            if (RemoteConfigDefaults.instance == null) {
                RemoteConfigDefaults.instance = RemoteConfigDefaults()
            }
            if (RemoteConfigDefaults.isDeepseekSupported()) ModelType.TYPE_DEEP_SEEK else ModelType.TYPE_BARD
        }
        fragment.assistant = null
        fragment.selectModel(model)
        fragment.setThinkingEnabled(false)
        fragment.setWebSearchEnabled(false)
        // With keepScene set, the fragment's chatType after selectModel is applied again with
        // false.
        if (controller.keepScene) {
            fragment.applyModel(fragment.chatType, false)
        }
        // Hide the regenerate button on every message
        fragment.chatAdapter.items.forEachIndexed { index, _ ->
            fragment.chatAdapter.notifyItemChanged(index, bundleOf("key_is_show_regenerate" to false))
        }
        MediaPlayerHolder.release()
        fragment.cancelPendingReplies()
        fragment.chatAdapter.refresh()
        val headerPanel = binding.clTitleModel
        val parent = fragment.activity
        if (parent is MainActivity) {
            // The header is shown in MainActivity only when no reply is awaited and there is no
            // scene; the later check can still force it visible.
            headerPanel.visibility = if (!fragment.isWaitingReply && !fragment.hasScene()) View.VISIBLE else View.GONE
        }
        val inputField = binding.etChat
        val keyboard = binding.chatLayout
        keyboard.setCurrentEditText(inputField)
        keyboard.enableResize = true
        // Outside stream mode and with no reply awaited, the header is made visible regardless of
        // hasScene.
        if (!fragment.chatStreamMode && !fragment.isWaitingReply) {
            val parentAfter = fragment.activity
            if (parentAfter is MainActivity) {
                headerPanel.visibility = View.VISIBLE
            }
        }
        // The input state is set up last, after the keyboard layout is bound to etChat.
        fragment.setupInputState()
    }
}
