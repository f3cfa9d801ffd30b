/*
 * Holds the chat fragment, the message entity and the rename dialog together for one rename
 * request.
 */
package app.history.dispatch

import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment

internal class RenameRequest(
    val fragment: HistoryTypeChatFragment,
    val entity: ChatMessageEntity,
    @JvmField
    val dialog: RecentRenameDialog
)
