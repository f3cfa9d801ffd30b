/*
 * Serves as a single callback for two chat UI jobs, chosen by kind. Kind 0 takes the flagged words
 * from a sensitive-word check. If the plain input container is hidden, it passes them to the style
 * layout that is showing. Otherwise it highlights the flagged words and shows a reminder, or, when
 * no word is flagged, sends the typed text through ChatCallback and clears the field. Any other
 * kind sets the voice or keyboard icon from the fragment's isCollapsed flag. Every path returns
 * Unit.
 */
package app.callbacks

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.chat.floatwindow.ChatCallback
import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.remind.AagSensitiveReminderDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment

// kind 0 handles the sensitive-word check result; any other kind updates the voice/keyboard toggle icon.
class ChatInputAction(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> run {
                // Kind 0 needs the input to be a list of flagged words and the target to be a
                // ChatFragment; any other type makes the cast throw ClassCastException.
                val arg = input as List<String>
                val fragment = target as ChatFragment
                val binding = fragment.binding as ChatFragmentBinding
                // The loading view is hidden and model selection is re-enabled before any branch
                // runs, so every check result releases these controls.
                binding.loadingView.visibility = View.GONE
                fragment.updateModelSelect(true)
                val chatInputLayout = (fragment.binding as ChatFragmentBinding).aagInputLayout
                val highlightedTexts = chatInputLayout.highlightedTexts
                val layout = chatInputLayout.binding
                val inputField = layout.inputContainer
                val chatDefaultInputLayout = layout.logoStyleLayout
                val expandedLayout = layout.loadingAnimation
                val etChat = layout.editText
                val box = layout.loadingMask
                // When inputContainer is not visible, the result goes to logoStyleLayout if that
                // is visible, and to styleLayout otherwise.
                if (inputField.visibility != View.VISIBLE) {
                    if (chatDefaultInputLayout.visibility == View.VISIBLE) {
                        chatDefaultInputLayout.checkSensitiveWords(arg)
                    } else {
                        layout.styleLayout.checkSensitiveWords(arg)
                    }
                } else {
                    // The loading animation and its mask are hidden whether or not any word was
                    // flagged.
                    expandedLayout.c()
                    expandedLayout.visibility = View.GONE
                    box.visibility = View.GONE
                    // The text is read once here, so both highlighting and sending use the field's
                    // content at this moment.
                    val str = etChat.text.toString()
                    if (arg.isNotEmpty()) {
                        // highlightedTexts is replaced rather than appended to, so it holds only
                        // the latest result.
                        highlightedTexts.clear()
                        highlightedTexts.addAll(arg)
                        arg.forEach { word ->
                            val start = str.indexOf(word)
                            if (start >= 0) {
                                etChat.text.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#DA3653")),
                                    start,
                                    start + word.length,
                                    33
                                )
                            }
                        }
                        // With flagged words, the send button stays visible, and the reminder
                        // dialog appears only when the layout's context is an AppCompatActivity.
                        chatInputLayout.setSendVisible(true)
                        if (chatInputLayout.context is AppCompatActivity) {
                            val activity = chatInputLayout.context as AppCompatActivity
                            AagSensitiveReminderDialog().show(activity.supportFragmentManager, "")
                        }
                    } else {
                        // An empty list means nothing was flagged: the keyboard is hidden, send is
                        // disabled, and the captured text is sent with ChatCallback using 0.
                        chatInputLayout.softKeyboardHelper?.hideKeyboard(etChat)
                        chatInputLayout.setSendClickable(false)
                        Constants.invokeChatFragmentMethod(
                            chatInputLayout.context, ChatCallback(str, 0))
                        // Clearing the field last is safe because str already holds the text that
                        // was sent.
                        etChat.setText("")
                    }
                }
                return Unit
            }
            else -> {
                // For any kind other than 0, the input must be a ChatFragment and the target an
                // ImageView.
                val arg = input as ChatFragment
                val img = target as ImageView
                // A collapsed fragment shows the voice icon; an expanded one shows the keyboard
                // icon.
                val showVoice = arg.isCollapsed
                img.setImageResource(
                    if (showVoice) R.drawable.ic_chat_voice else R.drawable.ic_chat_keyboard
                )
                return Unit
            }
        }
    }
}
