/*
 * Gives every provider variant passed to configure a LinkClickListener built from the held
 * Context.
 */
package app.chat.support

import android.content.Context
import render.ContextConfigurerGeneral
import render.ProviderConfig.ProviderVariant

class ContextConfigurer(private val context: Context) : ContextConfigurerGeneral() {
    override fun configure(contextVariant: ProviderVariant) {
        contextVariant.linkClickListener = LinkClickListener(context)
    }
}
