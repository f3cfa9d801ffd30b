/*
 * Suspend body that calls the view model's deleteMessageLocally with null instead of a specific
 * message.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel

private class DeleteMessageLocallyContinuation(
    private val viewModel: AidResultChatViewModel,
) {

    suspend operator fun invoke() {
        viewModel.deleteMessageLocally(null)
    }
}
