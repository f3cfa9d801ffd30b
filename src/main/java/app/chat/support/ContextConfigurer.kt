/*
 * Gives every builder passed to configureConfiguration a LinkClickListener built from the held
 * Context.
 */
package app.chat.support

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration

class ContextConfigurer(private val context: Context) : AbstractMarkwonPlugin() {
    override fun configureConfiguration(contextVariant: MarkwonConfiguration.Builder) {
        contextVariant.linkResolver(LinkClickListener(context))
    }
}
