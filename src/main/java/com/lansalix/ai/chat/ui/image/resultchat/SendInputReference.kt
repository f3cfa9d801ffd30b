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

    override operator fun invoke(id: String) {
        viewModel.removeInputImage(id)
    }
}
