/*
 * Holds two values built by ChatStateFactory.lazyValue from provider objects.
 */
package app.chat.support

import app.chat.feature.ChatStateFactory

object LazyServices {
    @JvmField
    val firstLazy = ChatStateFactory.lazyValue(FirstServiceProvider())

    val secondLazy: Lazy<ChannelState> = ChatStateFactory.lazyValue { PipelineFactory(0).invoke() as ChannelState }
}
