/*
 * The composition local the template screen reads the user's pro (subscription) state from: the
 * app's ComposeProvider (ComposeProviderHost.LocalProvider), whose isSubscribeState is that state.
 */
package base

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ComposeProvider
import app.theme.ComposeProviderHost

val LocalProState: ProvidableCompositionLocal<ComposeProvider>
    get() = ComposeProviderHost.LocalProvider
