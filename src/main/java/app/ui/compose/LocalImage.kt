/*
 * An image file from the device, drawn like the app's remote images (RemoteImage: loading and
 * error placeholders, Fit scaling).
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.File

@Composable
fun LocalImage(path: String, modifier: Modifier) {
    RemoteImage(File(path), modifier)
}
