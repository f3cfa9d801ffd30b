/*
 * The chat input's update once an attached file's upload has answered (FragmentCallbackLambda
 * kind 0 passes it, kind 1, to updateInputState right after the fragment's chatState holds the
 * file's link): the file row shows the link's title and stops loading, and its retry is off.
 */
package app.actions

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class FileInputLambda(private val fragment: ChatFragment, private val kind: Int) :
    (ChatInputLayout.State) -> ChatInputLayout.State {

    override fun invoke(state: ChatInputLayout.State): ChatInputLayout.State = state.copy(
        fileName = fragment.chatState?.title ?: state.fileName,
        fileLoading = false,
        fileRetryEnabled = false,
    )
}
