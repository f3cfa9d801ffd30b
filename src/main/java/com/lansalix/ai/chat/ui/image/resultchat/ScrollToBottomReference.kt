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

    /**
     * The bound-reference form ChatInputSetupFunction builds for
     * AidResultChatActivity.requestVoiceInput: arity,
     * receiver, owner class, name, signature and flags; only the receiver is kept.
     */
    constructor(
        arity: Int,
        receiver: AidResultChatActivity,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(receiver)

    override operator fun invoke() {
        activity.toggleVoiceInput()
    }
}
