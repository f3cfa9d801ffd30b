/*
 * Rebuilds design parameters for a result chat from a stored history message. It loads that
 * message, merges its content into chat items and picks the entry for the source message. It then
 * parses that entry's answer against the origin image path.
 */
package aid.resultchat

import app.chat.support.GsonUtils
import chat.result.ChatDesignParams
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.image.designer.aid.RestoreState
import com.lansalix.ai.chat.ui.image.designer.aid.parseHistoryEntry

internal class RestoreResultChatLambda(
    private val database: ChatDatabase,
) {
    suspend operator fun invoke(args: AidResultChatArgs): ChatDesignParams? {
        // A missing message or content becomes an empty list, so historyEntry is null when no
        // item's msgId equals sourceMessageId.
        val historyEntry =
            database.getChatMessageDao()
                .getMessageById(args.historyMessageId)
                ?.messageContent
                ?.let { GsonUtils.mergeChatItemList(it) }
                .orEmpty()
                .firstOrNull { it.content?.msgId == args.sourceMessageId }
        // Any parse result other than RestoredConfig ends the call with null.
        val restoredConfig =
            (parseHistoryEntry(historyEntry?.content?.answer, args.originImagePath) as? RestoreState.RestoredConfig)
                ?.config
                ?: return null
        return ChatDesignParams(
            styleId = restoredConfig.styleId,
            roomId = restoredConfig.roomId,
            hueId = restoredConfig.hueId,
            mode = restoredConfig.model,
        )
    }
}
