/*
 * Shows a modal loading view for object removal that ignores back presses and outside taps and is
 * not held to the platform's default dialog width.
 */
package app.gallery.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.ProviderTheme.LocalAppColors
@Composable
fun AiToolsScreen(modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        RemoveObjectLoadingContent(colors).invoke(currentComposer, 0)
    }
}
