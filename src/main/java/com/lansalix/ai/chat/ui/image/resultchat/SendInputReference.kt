/*
 * Removes the input image whose id is passed in, by delegating to the view model.
 */
package com.lansalix.ai.chat.ui.image.resultchat

/**
 * Forwards [id] to [ResultChatViewModel.removeInputImage].
 */
class SendInputReference(
    private val viewModel: ResultChatViewModel,
) : Function1<String, Unit> {

    /**
     * The bound-reference form ChatInputSetupFunction builds for
     * ResultChatViewModel.removeAttachment: arity,
     * receiver, owner class, name, signature and flags; only the receiver is kept.
     */
    constructor(
        arity: Int,
        receiver: ResultChatViewModel,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(receiver)

    override operator fun invoke(id: String) {
        viewModel.removeInputImage(id)
    }
}
