package app.chat.support

import android.content.Context

class ContextModule(private val context: Context) : io.noties.markwon.AbstractMarkwonPlugin() {
    /**
     * Every call sets builder.linkResolver to a new LinkClickListener built from the held context.
     */
    override fun configureConfiguration(builder: io.noties.markwon.MarkwonConfiguration.Builder) {
        val linkResolver = LinkClickListener(context)
        builder.linkResolver(linkResolver)
    }
}
