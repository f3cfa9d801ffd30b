/*
 * Reports whether a chat item is the receiver's current playingItem, which VoiceToggler sets and
 * clears.
 */
package app.adapter

import chat.ChatItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 检查语音选择状态
 */
class VoiceSelectionChecker(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(p1, receiver, owner, name, signature, flags), (ChatItem) -> Any? {

    /**
     * 检查指定item是否被选中语音播放
     */
    override fun invoke(dataBean: ChatItem): Boolean {
        // Equality uses ChatItem's equals, so an equal but distinct instance also counts as
        // playing.
        return (receiver as ChatActions).playingItem == dataBean
    }
}
