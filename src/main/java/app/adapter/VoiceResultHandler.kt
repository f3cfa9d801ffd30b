package app.adapter

import chat.ChatItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 处理语音状态变化
 */
class VoiceResultHandler(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(p1, receiver, owner, name, signature, flags), (Pair<ChatItem?, Int?>) -> Any? {

    /**
     * 处理语音状态变化
     */
    override fun invoke(result: Pair<ChatItem?, Int?>) {
        (receiver as ChatActions).onVoiceStateChanged(result)
    }
}
