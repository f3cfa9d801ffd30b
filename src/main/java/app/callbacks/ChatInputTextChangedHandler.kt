/*
 * Reacts to each chat input change by saving the text to the current model's draft and refreshing
 * the tone label. It then toggles the send button, scene list and input flags depending on whether
 * the text is blank.
 */
package app.callbacks

import app.adapter.ToneAdapter
import app.chat.support.AnalyticsUtils
import com.lansalix.ai.chat.ui.fragment.updateInputState
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ChatInputTextChangedHandler(private val fragment: ChatFragment) : (ChatInputLayout.InputSnapshot) -> Unit {
    override fun invoke(snapshot: ChatInputLayout.InputSnapshot): Unit {
        val text = snapshot.text
        // Ignored once the fragment is detached from its context.
        if (fragment.getContext() == null) {
            return
        }
        val draft = fragment.draftStore.get(fragment.modelType())
        if (draft != null) {
            draft.text = text
        }
        val toneUtils = ToneAdapter.ToneUtils
        val tone = toneUtils.getSavedTone()
        fragment.chatTone = tone
        fragment.binding!!.tvTone.setText("" + toneUtils.toneEmoji(tone) + fragment.getString(tone.labelRes))
        fragment.updateSendEnabled(if (fragment.binding!!.inputLayout.isInputDisabled) false else true)
        // inputResetFlag makes the typing event log only once, on the first non-empty text while
        // the flag is set.
        if (text.length > 0 && fragment.inputResetFlag) {
            fragment.inputResetFlag = false
            AnalyticsUtils.logSingleEvent("ac_chatai_input_typein", "type", fragment.chatType2)
        }
        // Whitespace-only text counts as empty, so "  " hides the send button.
        if (text.trim().length == 0) {
            fragment.setSendVisible(false)
            fragment.updateInputState(ChatInputFlagUpdater3(true))
            fragment.updateInputState(ChatInputFlagUpdate(false))
            fragment.updateSceneList(fragment.settings().shouldShowScenes())
        } else {
            // Scenes show only while not responding, and send shows only when not paused.
            fragment.updateSceneList(if (fragment.settings().isResponding()) false else true)
            fragment.updateInputState(ChatInputFlagUpdater3(false))
            fragment.updateInputState(ChatInputFlagUpdate(true))
            fragment.setSendVisible(if (fragment.isPaused) false else true)
        }
        fragment.updateInputState(ChatInputUpdater(snapshot, 0))
        fragment.showCharLimitTip()
    }
}
