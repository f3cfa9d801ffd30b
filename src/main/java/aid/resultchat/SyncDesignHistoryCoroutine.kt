/*
 * Binds a repository and a fixed forceSync flag, so that each call syncs the given design entity,
 * which may be null, using that flag.
 */
package aid.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

private class SyncDesignHistoryCoroutine (
    private val repository: DatabaseAidResultChatSessionRepository,
    private val forceSync: Boolean,
) {
    suspend operator fun invoke(designEntity: GenerateResultChatMessageEntity?) =
        repository.syncDesignHistory(
            designEntity,
            forceSync,
        )
}
