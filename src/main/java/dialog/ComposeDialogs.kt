/*
 * The Compose dialogs under the names and parameter names that the remove-object editor
 * (RemoveObjectActivity) imports from this package; each hands on to the app's own dialog in
 * app.ui.compose, which draws it.
 */
@file:JvmName("ComposeDialogsKt")

package dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A message with one confirm button; onCancel dismisses, onConfirm acts. */
@Composable
fun MessageDialog(contentMsg: String, confirmMsg: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
    app.ui.compose.MessageDialog(contentMsg, confirmMsg, onCancel, onConfirm)
}

/** A dialog that can't be dismissed, shown while showDialog is true; its one button calls onCancel. */
@Composable
fun ConfirmDialog(showDialog: Boolean, contentMsg: String, onCancel: () -> Unit) {
    app.ui.compose.ConfirmDialog(showDialog, contentMsg, onAction = onCancel)
}

/** An error message with a try-again button. */
@Composable
fun ErrorDialog(error: String, onDismiss: () -> Unit, onRetry: () -> Unit) {
    app.ui.compose.ErrorDialog(error, onDismiss, onRetry)
}

/**
 * An alert with a title and text. onConfirm draws the confirm button; a cancel button that calls
 * onCancel comes before it when onCancel is given.
 */
@Composable
fun ShowAlertDialog(
    onDismiss: () -> Unit,
    onCancel: (() -> Unit)?,
    title: String?,
    text: String,
    onConfirm: @Composable () -> Unit,
) {
    app.ui.compose.ShowAlertDialog(onDismiss, null, title, text) {
        if (onCancel != null) {
            TextButton(onClick = onCancel) { Text(text = stringResource(android.R.string.cancel)) }
        }
        onConfirm()
    }
}
