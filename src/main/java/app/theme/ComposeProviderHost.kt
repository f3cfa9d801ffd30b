/*
 * Publishes a ComposeProvider, a SubscriberSet and the provider's event title as composition
 * locals for one content subtree. LocalProvider has no default, so reading it outside
 * ProviderContent throws.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.compose.ModifierProviders
import app.ui.compose.SubscriberSet

object ComposeProviderHost {
    @JvmField
    val LocalProvider =
        staticCompositionLocalOf<ComposeProvider> { error("No ComposeProvider provided") }

    @JvmStatic
    @Composable
    fun ProviderContent(
        provider: ComposeProvider,
        content: @Composable () -> Unit
    ) {
        // remember keeps the same set across recompositions of this call, so the subtree never
        // sees a replacement instance.
        val set = remember { SubscriberSet<Any?>() }
        CompositionLocalProvider(
            LocalProvider provides provider,
            ModifierProviders.primaryLocal provides set,
            ModifierProviders.secondaryLocal provides provider.logEventTitle,
            content = content
        )
    }
}
