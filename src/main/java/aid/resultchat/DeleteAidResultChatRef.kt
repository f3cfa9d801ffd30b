/*
 * Exposes a reference to deleteAidResultChatRequest as a static JVM field.
 */
package aid.resultchat

internal object DeleteAidResultChatRef : suspend (String) -> Boolean {
    @JvmField
    val deleteRequest = ::deleteAidResultChatRequest

    override suspend fun invoke(requestId: String): Boolean = deleteAidResultChatRequest(requestId)
}
