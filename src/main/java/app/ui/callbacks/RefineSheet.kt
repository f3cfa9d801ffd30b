/*
 * Shows a full-height modal bottom sheet for editing the draft prompt, or draws nothing when the
 * draft has no config. Each keystroke goes out through onPromptChanged, the field's trailing icon
 * calls onRefine, and the button calls onSubmit. Whether the draft is being edited picks the
 * button title and the icon.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme.ProviderTheme.LocalAppColors
import com.lansalix.ai.chat.assistant.robot.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefineSheet(
    state: AidResultDraftState,
    onPromptChanged: (String) -> Unit,
    onRefine: () -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier
) {
    val isEditing = state.isEditing
    // With a null draftConfig the composable returns before any sheet is built, so the caller must
    // set a config to show it.
    val draft = state.draftConfig ?: return

    val colors = LocalAppColors.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // isEditing picks both resources together: true gives the edit title and edit icon, false
    // gives the regenerate pair.
    val title = stringResource(if (isEditing) R.string.floor_plan_edit else R.string.floor_plan_regenerate)
    val iconRes = if (isEditing) R.drawable.ic_floor_plan_edit else R.drawable.ic_floor_plan_regenerate

    // imePadding on the caller's modifier lifts the sheet above the soft keyboard, and skipping
    // the partial state makes it open fully expanded; a swipe or scrim tap only calls onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.imePadding(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = colors.sheetBackground,
        scrimColor = colors.scrim,
        dragHandle = { BottomSheetDefaults.DragHandle(color = colors.scrim.copy(alpha = 0.2f)) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The field is controlled: it always shows draft.prompt, so typing has no visible
            // effect until the caller writes the new text back into the state.
            TextField(
                value = draft.prompt ?: "",
                onValueChange = onPromptChanged,
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = {
                    IconButton(onClick = onRefine) {
                        Icon(painter = painterResource(iconRes), contentDescription = null)
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                })
            )
            // The keyboard is hidden and focus cleared before onSubmit runs, so it is closed
            // whatever the caller does next.
            Button(
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onSubmit()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = title)
            }
        }
    }
}
