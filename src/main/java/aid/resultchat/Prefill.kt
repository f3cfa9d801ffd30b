/*
 * Pairs a message with its attachments, and toString labels the pair as Prefill.
 */
package aid.resultchat

data class ResultChatRoute(
    val message: String,
    val attachments: ArrayList<*>
) {

    override fun toString(): String = "Prefill(message=$message, attachments=$attachments)"
}
