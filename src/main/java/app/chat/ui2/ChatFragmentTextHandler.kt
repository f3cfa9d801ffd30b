/*
 * Puts given text into the chat fragment's draft, shows its transparent overlay, then clicks
 * imageButton13 in code.
 */
package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentTextHandler(
    private val fragment: ChatFragment
) : (String) -> Unit {

    override fun invoke(text: String) {
        fragment.draftText = text
        fragment.binding.transparentView.visibility = View.VISIBLE
        // performClick runs the button's listener at once, after draftText and the overlay are
        // already set.
        fragment.binding.imageButton13.performClick()
    }
}
