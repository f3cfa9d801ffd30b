/*
 * Keeps the chat input area in step with the text box. After each edit it caches the draft for the
 * current model, refreshes the tone label, swaps send, mic and overlay visibility and icons, and
 * updates the length counter. Only afterTextChanged does work; the other two callbacks are empty.
 * It reads chatType, isAnswering and hasPendingPrompt from the fragment, along with its voice
 * helper and view model, so the fragment needs a live binding whenever text changes, because
 * binding!! throws otherwise.
 */
package app.chat.ui2

import app.chat.support.AnalyticsUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.chat.ui.ModelType
import app.chat.ui.ToneAdapter
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import app.binding.ChatScreenBinding

class ChatInputWatcher(
    private val fragment: ChatFragment,
    private val binding: ChatScreenBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Cache current input
        fragment.cacheStore.find(fragment.chatType)?.input = binding.etInput.text.toString()

        // Update tone
        val tone = ToneAdapter.loadSavedTone()
        val screenBinding = fragment.binding!! as ChatScreenBinding
        // The label is the tone's emoji followed by its localized name, reloaded through
        // loadSavedTone on every edit.
        screenBinding.tvTone.text = ToneAdapter.emojiFor(tone) + fragment.getString(tone.labelRes)

        // The send icon argument is the inverse of the chat layout's expanded state.
        fragment.setSendButtonIcon(!binding.chatLayout.isExpanded)

        val input = binding.etInput

        // Mark pending prompt as typed if user enters input
        if (input.text.isNotEmpty() && fragment.hasPendingPrompt) {
            fragment.hasPendingPrompt = false
            AnalyticsUtils.logSingleParamEvent("ac_chatai_input_typein", "type", "chat")
        }

        // Update send button icon
        if (input.text.isEmpty()) {
            binding.ivSend.setImageResource(2131231318)
        } else {
            binding.ivSend.setImageResource(2131231317)
        }

        binding.ivChatDelete.visibility = if (input.lineCount > 1) View.VISIBLE else View.GONE

        // Change mic/send button based on input
        if (input.text.isNotEmpty() && input.text.toString().trim().isNotEmpty()) {
            // The mic stays visible only while the voice helper is not recording.
            fragment.setMicVisible(!fragment.voiceHelper().isRecording())
            fragment.setSendVisible(false)
            fragment.setOverlayVisible(true)
            // The voice icon is enabled only when neither the fragment nor the view model is
            // producing an answer.
            if (!fragment.isAnswering && !fragment.chatViewModel().isGenerating()) {
                fragment.updateVoiceIcon(true)
            } else {
                fragment.updateVoiceIcon(false)
            }
            binding.inputContainer.setBackgroundResource(2131230966)
        } else {
            fragment.updateVoiceIcon(false)
            fragment.setSendVisible(true)
            fragment.setOverlayVisible(false)
            fragment.setMicVisible(fragment.voiceHelper().isVoiceInputEnabled())
            binding.inputContainer.setBackgroundResource(2131232184)
        }

        // The counter appears only once the input runs past three lines, while the delete icon
        // appears from two lines.
        binding.tvLimit.visibility = if (input.lineCount > 3) View.VISIBLE else View.GONE

        // Update character count text
        if (fragment.context == null) return
        // TYPE_AAG uses its own format string, and every other model shares one. Both receive the
        // current character count.
        binding.tvLimit.text = if (fragment.chatType == ModelType.TYPE_AAG) {
            String.format(
                fragment.resources.getString(2131951873),
                (fragment.binding!! as ChatScreenBinding).etInput.text.length
            )
        } else {
            String.format(
                fragment.resources.getString(2131951872),
                (fragment.binding!! as ChatScreenBinding).etInput.text.length
            )
        }
    }
}
