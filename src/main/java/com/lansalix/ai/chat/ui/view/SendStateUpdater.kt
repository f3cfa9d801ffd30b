/*
 * Callable that turns off the layout's send control while the fragment is answering or its chat
 * adapter is loading, and turns it on otherwise.
 */
package com.lansalix.ai.chat.ui.view

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class SendStateUpdater(
    private val layout: AagInputLayout
) : (ChatFragment) -> Unit {
    override fun invoke(fragment: ChatFragment) {
        if (fragment.isAnswering || fragment.chatAdapter.isLoading()) {
            layout.setSendClickable(false)
        } else {
            layout.setSendClickable(true)
        }
    }
}
