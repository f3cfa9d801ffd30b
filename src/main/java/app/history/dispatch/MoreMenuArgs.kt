package app.history.dispatch

import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.dialog.bottom.RecentMoreBottomDialog
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment

/**
 * 更多菜单参数
 *
 * @property dialog 底部弹窗
 * @property chatFragment 聊天 Fragment
 * @property entity 聊天消息实体
 */
internal class MoreMenuArgs(
    @JvmField
    val dialog: RecentMoreBottomDialog,
    @JvmField
    val chatFragment: HistoryTypeChatFragment,
    @JvmField
    val entity: ChatMessageEntity,
)
