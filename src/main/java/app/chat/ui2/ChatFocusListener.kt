/*
 * Asks the chat fragment to show the keyboard when the watched view gains focus; losing focus does
 * nothing.
 */
package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFocusListener(
    private val fragment: ChatFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.apply {


            if (hasFocus) showKeyboard()
        }

    }
}
