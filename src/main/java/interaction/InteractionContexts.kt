/*
 * The analytics contexts under the holder the result screen's Java callbacks read them from
 * (BooleanUploadCallback: the context of a save from a result, as restore.toRestoredChatState
 * builds it).
 */
package interaction

import app.chat.support.ThinkingInteractionContext
import app.ui.callbacks.AidResultContent
import restore.toRestoredChatState

object InteractionContexts {
    @JvmStatic
    fun fromResult(state: AidResultContent): ThinkingInteractionContext = state.toRestoredChatState()
}
