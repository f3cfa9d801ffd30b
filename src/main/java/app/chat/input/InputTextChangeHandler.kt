/*
 * Restyles the default chat input after each edit, based on the current text. It logs a typing
 * event once while inputEnabled is true. It then works out whether the text is empty, ignoring
 * whitespace, and counts its lines. These two values toggle the delete, microphone, send and limit
 * views and choose the background. Non-empty text also rechecks send availability through the chat
 * fragment, and the layout's change listener receives the text last.
 */
package app.chat.input

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout

class InputTextChangeHandler(
    private val inputLayout: ChatDefaultInputLayout,
    private val context: Context
) : Function1<Editable, Unit> {
    override fun invoke(message: Editable) {
        val imiMeMessage = inputLayout.binding.etInput.text
        // inputEnabled is set false right after logging, so the typing event fires only once until
        // something sets it back to true.
        if (imiMeMessage.isNotEmpty() && inputLayout.inputEnabled) {
            inputLayout.inputEnabled = false
            logAnalyticsEvent(
                bundleOf("type" to "chat"),
                "ac_chatai_input_typein"
            )
        }
        // Whitespace-only text counts as empty: "   " shows the microphone, hides send and keeps
        // the blue background.
        val isEmpty = imiMeMessage.isEmpty() || imiMeMessage.trim().isEmpty()
        val binding = inputLayout.binding
        val lineCount = binding.etInput.lineCount
        binding.ivChatDelete.visibility = if (lineCount > 1) View.VISIBLE else View.GONE
        binding.ivMicrophone.visibility = if (isEmpty) View.VISIBLE else View.GONE
        val clickable = !isEmpty
        inputLayout.setSendClickable(clickable)
        binding.ivSend.visibility = if (clickable) View.VISIBLE else View.GONE
        binding.layoutInput.setBackgroundResource(
            if (isEmpty) R.drawable.shape_sign_in_blue else R.drawable.bg_24_white
        )
        if (!isEmpty) {
            // The fragment check can turn send back off while an answer is in progress, overriding
            // the clickable state set above.
            Constants.invokeChatFragmentMethod(context, ChatFragmentSendClickableUpdater(inputLayout))
        }
        binding.tvLimit.visibility = if (lineCount > 3) View.VISIBLE else View.GONE
        // The tip is filled with the character count, for example 120 for a 120-character message;
        // it is only visible beyond three lines.
        binding.tvLimit.text = String.format(
            inputLayout.getResources().getString(R.string.length_limit_tip),
            imiMeMessage.length
        )
        inputLayout.onInputChangedListener?.invoke(binding.etInput.text.toString())
    }
}
