/*
 * A message dialog shown while showDialog is true that closes only through its button
 * (ConfirmDialog), in the form the hair style screen calls it.
 */
package app.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun MessageDialog(showDialog: Boolean, msg: String, onAction: () -> Unit) {
    ConfirmDialog(showDialog, msg, onAction = onAction)
}
