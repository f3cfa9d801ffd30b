/*
 * Handles a chosen signature style by writing its content into the chat fragment's draft, showing
 * the transparent view and clicking imageButton13.
 */
package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout

internal class SignatureSelectHandler(private val fragment: ChatFragment) :
    Function1<AagSignatureStyleLayout.SignatureStyleInfo, Unit> {

    override fun invoke(info: AagSignatureStyleLayout.SignatureStyleInfo) {
        val insertText = info.signatureContent
        fragment.draftText = insertText
        fragment.binding.transparentView.visibility = View.VISIBLE
        // performClick runs the button's listener at once, after the draft has already been
        // replaced.
        fragment.binding.imageButton13.performClick()
    }
}
