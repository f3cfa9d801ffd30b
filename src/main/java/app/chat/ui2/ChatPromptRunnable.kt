/*
 * Runs deferred setup of the chat input. It first records whether a prompt or recognized text is
 * present. It then either fills the input with a pending message and clicks imageButton13, or
 * refreshes the character count label.
 */
package app.chat.ui2

import android.view.View
import app.binding.ChatScreenBinding
import app.chat.ui.ModelType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatPromptRunnable(
    private val fragment: ChatFragment,
    private val prompt: String,
    private val recognizeText: String,
    private val text: String?,
    private val binding: app.binding.ChatScreenBinding
) : Runnable {

    override fun run() {
        fragment.setHasContent(
            prompt.isNotEmpty() || recognizeText.isNotEmpty()
        )

        // If the arguments or the key are missing, the result is false, so only an explicit true
        // marks the launch as coming from the prompt notification.
        val fromPromptNotification = fragment.arguments?.getBoolean(
            "from_prompt_notification", false
        ) ?: false
        fragment.isKeyboardShown = fromPromptNotification

        val messageText = text

        // A notification launch with null text also takes this path: the field keeps its current
        // content, but hasPendingMessage is still set and the click still happens.
        if (messageText != null ||
            fromPromptNotification
        ) {
            // Populate input field with pending message
            if (messageText != null) {
                binding.etChat.setText(messageText)
                binding.etChat.setSelection(binding.etChat.text.length)
            }
            fragment.hasPendingMessage = true
            binding.imageButton13.performClick()
        } else {
            // Update character count display
            binding.tvLimit.visibility = if (binding.etChat.lineCount > 3) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The resource lookups need an attached context. A detached fragment skips the label
            // text, but the visibility change above still applies.
            if (fragment.context != null) {
                val characterCountText = if (fragment.chatType == ModelType.TYPE_AAG) {
                    String.format(
                        fragment.resources.getString(R.string.auth_email_placeholder),
                        fragment.binding.etChat.text.length
                    )
                } else {
                    String.format(
                        fragment.resources.getString(R.string.auth_locked_message),
                        fragment.binding.etChat.text.length
                    )
                }
                binding.tvLimit.text = characterCountText
            }
        }
    }
}
