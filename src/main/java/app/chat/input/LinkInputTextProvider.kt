/*
 * Returns the link input layout's message EditText, looked up through its binding on every call.
 */
package app.chat.input

import android.widget.EditText
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

class LinkInputTextProvider(
    private val linkInputLayout: ChatLinkInputLayout
) : Function0<EditText> {
    override fun invoke(): EditText {
        return linkInputLayout.binding.etInput
    }
}
