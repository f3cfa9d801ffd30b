/*
 * Restores a stored chat message entity into the chat fragment's adapter as history.
 */
package app.callbacks

import app.chat.support.GsonUtils
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatHistoryLoader(
    private val entity: ChatMessageEntity,
    private val fragment: ChatFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form TaskRunnable launches (its decompiled call passes the block's completion, null for a new block; unused). */
    constructor(entity: ChatMessageEntity, fragment: ChatFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(entity, fragment)

    /** Launched on the fragment's lifecycle scope, the block restores the history. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Stored content is parsed by GsonUtils.mergeChatItemList first.
        val restored = GsonUtils.mergeChatItemList(entity.messageContent)
        fragment.chatAdapter.setItems(restored)
    }
}
