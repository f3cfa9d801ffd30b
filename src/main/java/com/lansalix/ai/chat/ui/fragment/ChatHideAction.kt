/*
 * Closes the fragment's voice input only when it is currently showing.
 */
package com.lansalix.ai.chat.ui.fragment

class ChatHideAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isVoiceInputShowing()) fragment.toggleVoiceInput(false, false)
    }
}
