/*
 * Renders the object-removal editor: a title bar with back and save, the assistant content area,
 * and a bottom row with a hold-to-compare button and a delete action. RemoveObjectScreen derives
 * display flags from RemoveObjectUiState and keeps a few pieces of local UI state, which it passes
 * to AssistantScreenContent as value and setter pairs. Every edit (strokes, selection, detection,
 * removal, undo, redo, save) leaves through a callback, so the screen never changes the editor
 * state itself. While any operation is running, a progress dialog that cannot be dismissed covers
 * the screen.
 */
package app.removeobject

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.ProviderTheme
import app.ui.compose.AnimatedPanel
import app.ui.compose.TitleBar
import com.lansalix.ai.chat.assistant.robot.R

/** Press-and-hold button that shows the original image while pressed. */
@Composable
private fun CompareButton(enabled: Boolean, comparing: Boolean, onCompareChange: (Boolean) -> Unit) {
    val c = ProviderTheme.LocalAppColors.current
    Box(
        Modifier
            .size(32.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .background(c.buttonBackground, RoundedCornerShape(6.dp))
            .semantics(mergeDescendants = false) {
                role = Role.Button
                selected = comparing
                if (enabled) {
                    onClick {
                        onCompareChange(!comparing)
                        true
                    }
                }
            }
            .pointerInput(enabled) {
                if (enabled) {
                    detectTapGestures(onPress = {
                        onCompareChange(true)
                        tryAwaitRelease()
                        onCompareChange(false)
                    })
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ape_ic_editor_compare),
            contentDescription = "",
            modifier = Modifier.size(18.5.dp, 20.dp),
            tint = c.buttonIcon
        )
    }
}

/** Blocking progress dialog shown while the editor is busy. */
@Composable
private fun RemoveObjectDialog(state: RemoveObjectUiState) {
    val c = ProviderTheme.LocalAppColors.current
    // The empty dismiss callback and the disabled back and outside-click dismissal leave the user
    // no way to close the dialog. It disappears only when the caller stops composing it. Turning
    // off the platform default width lets the 88dp box set its own size.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            Modifier
                .size(88.dp)
                .background(c.buttonBackground, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            if (state.isBusy) CircularProgressIndicator(color = c.buttonIcon)
        }
    }
}

/**
 * Title bar whose save button works only when canSave is true and no operation is running. The
 * back button is always enabled, so the user can leave even while work is in progress.
 */
@Composable
private fun RemoveObjectTitleBar(
    state: RemoveObjectUiState,
    canSave: Boolean,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    val c = ProviderTheme.LocalAppColors.current
    Box(
        Modifier
            .fillMaxWidth()
            .background(c.background, RectangleShape)
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The first slot lambda holds the save button and the second holds the back button. Where
        // each one appears on screen is decided by TitleBar.
        TitleBar(
            stringResource(R.string.remove_object_editor_title),
            {
                IconButton(onClick = onSave, enabled = canSave && !state.isBusy) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = c.buttonIcon)
                }
            },
            {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = c.buttonIcon)
                }
            }
        )
    }
}

/**
 * Rounded delete button shown inside an animated panel. When highlighted is true, a 2dp border in
 * the icon colour is added. Tying clickable to visible stops taps from firing once the panel is
 * asked to hide.
 */
@Composable
private fun ActionBar(visible: Boolean, onClick: () -> Unit, highlighted: Boolean = false) {
    val c = ProviderTheme.LocalAppColors.current
    AnimatedPanel(visible) {
        Box(
            Modifier
                .then(
                    if (highlighted) Modifier.border(2.dp, c.buttonIcon, RoundedCornerShape(24.dp))
                    else Modifier
                )
                .background(c.buttonBackground, RoundedCornerShape(24.dp))
                .clickable(enabled = visible, onClick = onClick)
                .padding(horizontal = 24.dp, vertical = 12.dp)
        ) {
            Icon(Icons.Filled.Delete, contentDescription = null, tint = c.buttonIcon)
        }
    }
}

/**
 * Aside from its local UI state, this composable is stateless. It reads everything from state and
 * document and reports user actions through the callbacks.
 */
@Composable
fun RemoveObjectScreen(
    state: RemoveObjectUiState,
    document: RemoveObjectDocument?,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    onModeChange: (AssistantMode) -> Unit,
    onBrushModeChange: (BrushMode) -> Unit,
    onBrushSizeChange: (Float) -> Unit,
    onStroke: (Offset, Offset) -> Unit,
    onSelect: (Int) -> Unit,
    onDetect: () -> Unit,
    onRemove: () -> Unit,
    guideMode: AssistantMode?,
    onGuideFinish: () -> Unit,
    visible: Boolean,
    onDismiss: () -> Unit,
    showGuide: Boolean
) {
    Box(modifier, Alignment.TopStart) {
        val c = ProviderTheme.LocalAppColors.current
        // True only when a result exists and nothing is running. For example, hasResult = true
        // with removing = true gives false, which disables both save and compare during a second
        // removal.
        val completed = state.hasResult && !state.isBusy
        // Keyed on completed, so the compare flag resets to false whenever completed flips. A
        // compare that was held when an operation starts therefore cannot stay stuck on.
        var showEmpty by remember(completed) { mutableStateOf(false) }
        // These three values are owned here but changed only by AssistantScreenContent through the
        // setter lambdas. They survive recomposition, but they are not tied to any state change.
        var showSave by remember { mutableStateOf(false) }
        var pendingUri by remember { mutableStateOf<Uri?>(null) }
        var clearedItem by remember { mutableStateOf<RemoveObjectItem?>(null) }
        // The delete action appears only while the screen is visible, something can be removed,
        // nothing is running and no guide is showing.
        val showHint = visible && state.canRemove && !state.isBusy && guideMode == null
        Scaffold(containerColor = c.background) { padding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                RemoveObjectTitleBar(state, completed, onBack, onSave)
                AssistantScreenContent(
                    modifier = Modifier.weight(1f),
                    state = state,
                    document = document,
                    guideMode = guideMode,
                    onGuideFinish = onGuideFinish,
                    showOriginal = showEmpty,
                    onModeChange = onModeChange,
                    onBrushModeChange = onBrushModeChange,
                    onBrushSizeChange = onBrushSizeChange,
                    onStroke = onStroke,
                    onSelect = onSelect,
                    onUndo = onUndo,
                    onRedo = onRedo,
                    onDetect = onDetect,
                    onDismiss = onDismiss,
                    showSave = showSave,
                    onShowSaveChange = { showSave = it },
                    pendingUri = pendingUri,
                    onPendingUriChange = { pendingUri = it },
                    clearedItem = clearedItem,
                    onClearedItemChange = { clearedItem = it },
                )
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Compare is only enabled once a result is complete. Its flag reaches the
                    // content as showOriginal.
                    CompareButton(completed, showEmpty) { showEmpty = it }
                    Spacer(Modifier.weight(1f))
                    ActionBar(showHint, onRemove, showGuide)
                }
            }
        }
        // The blocking dialog is composed only while isBusy is true, and it is removed as soon as
        // every busy flag clears.
        if (state.isBusy) RemoveObjectDialog(state)
    }
}
