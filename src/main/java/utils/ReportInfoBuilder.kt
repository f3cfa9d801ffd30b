/*
 * Builds the analytics context a vote or report on a chat item is sent with: the item's message
 * context for the function it was made with.
 */
package utils

import app.chat.support.InteractionContextFactory
import app.chat.support.ThinkingInteractionContext
import chat.ChatItem

object ReportInfoBuilder {
    @JvmStatic
    fun build(chatItem: ChatItem?, func: String?): ThinkingInteractionContext =
        InteractionContextFactory.messageContext(chatItem, func)
}
