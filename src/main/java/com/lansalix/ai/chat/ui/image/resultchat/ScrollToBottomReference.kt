/*
 * Toggles voice input on the activity when invoked.
 */
package com.lansalix.ai.chat.ui.image.resultchat

/**
 * Bound reference to [AidResultChatActivity.toggleVoiceInput].
 */
class ScrollToBottomReference(
    private val activity: AidResultChatActivity,
) : Function0<Unit> {

    override operator fun invoke() {
        activity.toggleVoiceInput()
    }
}
