/*
 * Supplies the handler list that message dispatch walks, taken from a value obtained through
 * ChatStateFactory.lazyValue.
 */
package messaging

import app.chat.feature.ChatStateFactory

object MessageHandlers {
    private val handlersLazy = ChatStateFactory.lazyValue(ProviderVariant())
    private val secondaryHandlersLazy = ChatStateFactory.lazyValue(AppViewModel())

    fun getHandlers(): List<MessageHandler> = handlersLazy.value
}
