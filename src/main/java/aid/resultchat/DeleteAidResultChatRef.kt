/*
 * Exposes a reference to deleteAidResultChatRequest as a static JVM field.
 */
package aid.resultchat

internal object DeleteAidResultChatRef {
    @JvmField
    val deleteRequest = ::deleteAidResultChatRequest
}
