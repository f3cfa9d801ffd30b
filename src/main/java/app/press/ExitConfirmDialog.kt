/*
 * The hairstyle screen's leave-confirmation, as its decompiled scaffold and dialog content draw
 * it (HairStyleScaffold, ErrorDialogContent): an alert titled with the discard-photo text and its
 * description, with the discard and cancel buttons. Dismissing or cancelling calls onDismiss;
 * discard calls onExit.
 */
package app.press

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.ActionButtons
import app.ui.compose.ShowAlertDialog
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun ExitConfirmDialog(onExit: () -> Unit, onDismiss: () -> Unit) {
    ShowAlertDialog(
        onDismiss,
        null,
        stringResource(R.string.discard_photo),
        stringResource(R.string.discard_photo_desc),
    ) {
        ActionButtons(stringResource(R.string.discard), onDismiss, onExit)
    }
}
