/*
 * The photo part of a new chat: the selected photos are dropped and the photo preview with its
 * delete button is hidden. kind is the decompiled lambda's case id; 0 is the only one.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.view.ChatInputLayout

class mode2Updater4(private val kind: Int) : (ChatInputLayout.State) -> ChatInputLayout.State {
    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State =
        state.copy(
            photoContainerVisible = false,
            deletePhotoVisible = false,
            selectedPhotoPaths = emptyList(),
        )
}
