/*
 * Bundles the values that ProviderContent publishes. isSubscribeState is a State, so composables
 * that read it recompose when it changes.
 */
package app.theme

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

data class ComposeProvider(
    val statusBarHeightPx: Int,
    val appLan: String,
    val isSubscribeState: State<Boolean>,
    val logEventTitle: String,
    val primaryColor: Color
)
