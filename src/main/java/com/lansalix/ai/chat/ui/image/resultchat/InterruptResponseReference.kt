/*
 * The input's stop control: the bound reference to ResultChatViewModel.interruptResponse that
 * ChatInputSetupFunction gives the chat input. (CancelGenerationReference holds an inlined copy of
 * that method's body written against the task store of an older form of the view model.)
 */
package com.lansalix.ai.chat.ui.image.resultchat

/**
 * Bound reference to [ResultChatViewModel.interruptResponse].
 */
class InterruptResponseReference(
    private val viewModel: ResultChatViewModel,
) : Function0<Unit> {

    /**
     * The bound-reference form ChatInputSetupFunction builds: arity, receiver, owner class, name,
     * signature and flags; only the receiver is kept.
     */
    constructor(
        arity: Int,
        receiver: ResultChatViewModel,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(receiver)

    override operator fun invoke() {
        viewModel.interruptResponse()
    }
}
