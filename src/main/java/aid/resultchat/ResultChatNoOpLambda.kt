/*
 * Reads the message at the index, which throws when the index is out of range, and always returns
 * null.
 */
package aid.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

private class ResultChatNoOpLambda (
    private val messages: ArrayList<GenerateResultChatMessageEntity>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        messages[index]
        return null
    }
}
