/*
 * Toggles which chat item's voice is playing and refreshes every row's voice button. The
 * receiver's playingItem holds the single active item; the listener is told of each start or stop,
 * then each row gets a partial-update payload.
 */
package app.adapter

import android.os.Bundle
import chat.ChatItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 处理语音切换
 */
class VoiceToggler(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(p1, receiver, owner, name, signature, flags), (ChatItem) -> Any? {

    /**
     * 切换指定item的语音状态
     */
    override fun invoke(dataBean: ChatItem) {
        val chatActions = receiver as ChatActions
        val items = chatActions.items

        // Tapping the item already playing stops it; tapping any other item makes it the sole
        // playing item.
        if (chatActions.playingItem == dataBean) {
            // 停止当前语音
            chatActions.playingItem = null
            chatActions.voiceListener?.onVoiceToggled(dataBean, false)
        } else {
            // 开始播放新的语音
            chatActions.playingItem = dataBean
            chatActions.voiceListener?.onVoiceToggled(dataBean, true)
        }

        // 刷新所有条目的语音按钮状态
        for (i in items.indices) {
            // Every row is notified, not just the tapped one, so a previously playing row also
            // clears its state.
            val bundle = Bundle()
            bundle.putBoolean(
                "key_refresh_voice_button",
                true
            )
            // Example: items A, B, C with B playing; tapping B sets playingItem null, so all three
            // receive false.
            bundle.putBoolean(
                "key_refresh_voice_loading",
                items[i] == chatActions.playingItem
            )
            chatActions.notifyItemChanged(i, bundle)
        }
    }
}
