/*
 * Applies a chosen LogoStyle to the ChatFragment by storing its text as the draft and its logoId
 * as the conversation id, then simulating a button press.
 */
package app.chat.ui2

import android.view.View
import app.binding.ChatScreenBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout.LogoStyle

class ChatLogoSelectedHandler(private val fragment: ChatFragment) : (LogoStyle) -> Unit {
    override fun invoke(logoStyle: LogoStyle) {
        val text = logoStyle.text
        fragment.draftText = text
        fragment.conversationId = logoStyle.logoId
        (fragment.binding!! as ChatScreenBinding).transparentView.visibility = View.VISIBLE
        (fragment.binding!! as ChatScreenBinding).imageButton13.performClick()
    }
}
