/*
 * Bundles the values that ProviderContent publishes. isSubscribeState is a State, so composables
 * that read it recompose when it changes.
 */
package app.theme

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

data class ComposeProvider(
    val statusBarHeightPx: Int,
    @JvmField
    val appLan: String,
    val isSubscribeState: State<Boolean>,
    val logEventTitle: String,
    val primaryColor: Color
) {
    /**
     * The primary colour as its packed Long, for the Java content lambdas (the Color property's
     * own getter has a mangled name and its field is private).
     */
    val primaryColorPacked: Long get() = primaryColor.value.toLong()

    companion object {
        /**
         * The form the Java content lambdas build it with (HistoryComposeContent): the colour as
         * its packed Long. A factory, since a constructor taking the Long would have the same JVM
         * signature as the primary one (Color is a value class).
         */
        @JvmStatic
        fun fromPackedColor(
            statusBarHeightPx: Int,
            appLan: String,
            isSubscribeState: State<Boolean>,
            logEventTitle: String,
            primaryColor: Long,
        ): ComposeProvider = ComposeProvider(statusBarHeightPx, appLan, isSubscribeState, logEventTitle, Color(primaryColor.toULong()))
    }
}
