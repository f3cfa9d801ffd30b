/*
 * Supplies the default input layout's message EditText, looked up through its binding on every
 * call.
 */
package app.chat.input

import android.widget.EditText
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout

class ChatInputTextProvider(
    private val inputLayout: ChatDefaultInputLayout
) : Function0<EditText> {
    override fun invoke(): EditText = inputLayout.binding.etInput
}
