/*
 * The names this package's text-change handlers (InputTextChangeHandler, LinkInputTextChangeHandler)
 * read on the chat input layouts: inputEnabled is the flag the default input clears once the first
 * typing is logged (leftEnabled, as ChatInputTextWatcher reads it), and layoutInput is the field's
 * container whose background follows the text (clChat, the link input's inputBackground). The
 * scene input's editText is the field of its current mode (getEditText, as the Java scan callback
 * reads it).
 */
package app.chat.input

import android.view.View
import android.widget.EditText
import app.ui.binding.ChatDefaultInputBinding
import app.ui.binding.ChatLinkInputBinding
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout

var ChatDefaultInputLayout.inputEnabled: Boolean
    get() = leftEnabled
    set(value) {
        leftEnabled = value
    }

val ChatDefaultInputBinding.layoutInput: View
    get() = clChat

val ChatLinkInputBinding.layoutInput: View
    get() = inputBackground

val ChatSceneInputLayout.editText: EditText?
    get() = getEditText()
