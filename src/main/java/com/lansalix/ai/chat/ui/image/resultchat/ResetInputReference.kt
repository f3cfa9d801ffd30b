/*
 * Empties the input text in the UI state and leaves every other field as it is.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import kotlinx.coroutines.flow.update

/**
 * Clears the `input` text in the UI state.
 */
class ResetInputReference(
    private val viewModel: ResultChatViewModel,
) : Function0<Unit> {

    /**
     * The bound-reference form ChatInputSetupFunction builds for
     * ResultChatViewModel.clearInput: arity,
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

    override operator fun invoke() {
        val store = viewModel.editableUiState
        // update may run its lambda more than once under contention, so the lambda only copies the
        // state.
        store.update {
            val state = it
            state.copy(input = "")
        }
    }
}
