/*
 * The title row of a tool screen (back icon, centred title, trailing slot) under the name the hair
 * style screen draws it by; it is NextHeader.
 */
package app.press

import androidx.compose.runtime.Composable

@Composable
fun ActionButtonLabel(
    title: String,
    onClose: () -> Unit,
    enabled: Boolean,
    trailing: @Composable () -> Unit,
) {
    NextHeader(title, onClose, enabled, trailing)
}
