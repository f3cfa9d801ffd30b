/*
 * This version's remove-object editor screen, as RemoveObjectActivity calls it. Its body was lost;
 * it is written from the decompiled Scaffold content lambda of the screen (a top bar, a coloured
 * canvas box holding the hosted drawing view and an undo/redo/compare bar, the remove panel, then
 * the controls, and the guide overlay last) and from the Kotlin pieces of the same version that
 * the activity's callbacks fit: DrawingOverlayView (strokes as Path and width, object taps as
 * ids), RemoveObjectControls, the remove panel and tip of RemoveObjectPopupKt, and the guide panel
 * of RemoveObjectComposables; while any work runs, the busy overlay of the decompiled busy content
 * covers it. The other screen file beside this one (state and document in other shapes, strokes
 * as offset pairs) is another app version's and is kept out of the build.
 */
@file:JvmName("RemoveObjectEditorScreenKt")

package app.removeobject

import android.content.Context
import android.graphics.Path
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import app.theme.Typography
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.TitleBar
import com.lansalix.ai.chat.assistant.robot.R

/**
 * The editor: every edit leaves through a callback, and the screen keeps only the compare and
 * brush-preview flags and the on-screen bounds of the two mode tabs, which place the guide.
 * loadCanvas makes the hosted drawing view; with null a plain DrawingOverlayView is made.
 * isErrorVisible is false while the activity shows a dialog; the remove button only shakes while
 * it is true, nothing is running and no guide is up.
 */
@Composable
fun RemoveObjectScreen(
    uiState: RemoveObjectUiState,
    canvas: RemoveObjectDocument?,
    loadCanvas: ((Context) -> DrawingOverlayView)?,
    onClose: () -> Unit,
    onComplete: () -> Unit,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    onModeChange: (AssistantMode) -> Unit,
    onBrushChange: (BrushMode) -> Unit,
    onBrushSizeChange: (Float) -> Unit,
    onStroke: (Path, Float) -> Unit,
    onObjectSelect: (Int) -> Unit,
    onRemove: () -> Unit,
    onStartDetect: () -> Unit,
    activeGuideMode: AssistantMode?,
    onDismissGuide: () -> Unit,
    showRemoveTip: Boolean,
    onDismissRemoveTip: () -> Unit,
    isErrorVisible: Boolean,
) {
    val colors = LocalAppColors.current
    // Checked while the compare button is on: the view then shows the original only.
    val comparingState = remember { mutableStateOf(false) }
    val comparing = comparingState.value
    // Set while the brush size slider is dragged: the view shows the brush at its centre.
    val previewBrushState = remember { mutableStateOf(false) }
    val previewBrush = previewBrushState.value
    // Root bounds of the two mode tabs, which ModeBoundsCallback files by mode.
    val manualBounds = remember { mutableStateOf<Rect?>(null) }
    val autoBounds = remember { mutableStateOf<Rect?>(null) }
    Scaffold(containerColor = colors.background) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), Alignment.TopStart) {
            // While a guide is up, the editor below it is hidden from accessibility.
            Column(
                Modifier
                    .fillMaxSize()
                    .then(if (activeGuideMode == null) Modifier else Modifier.clearAndSetSemantics { })
            ) {
                TitleBar(stringResource(R.string.remove_object_editor_title), onClose) {
                    val doneEnabled = canvas != null && uiState.hasResult && !uiState.isBusy
                    Icon(
                        painter = painterResource(R.drawable.ape_ic_editor_next),
                        contentDescription = stringResource(R.string.done),
                        modifier = Modifier
                            .size(28.dp)
                            .alpha(if (doneEnabled) 1f else 0.4f)
                            .clickable(enabled = doneEnabled, role = Role.Button, onClick = onComplete),
                        tint = colors.buttonIcon
                    )
                }
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(colors.canvasBackground, RectangleShape),
                    Alignment.TopStart
                ) {
                    Column(Modifier.fillMaxSize()) {
                        AndroidView(
                            factory = { context -> loadCanvas?.invoke(context) ?: DrawingOverlayView(context) },
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            update = { view ->
                                val documentChanged = view.layer !== canvas
                                view.layer = canvas
                                view.settings = uiState
                                view.previewOnly = comparing && uiState.hasResult && !uiState.isBusy
                                view.showCursor = previewBrush
                                view.maskColor = colors.maskColor.toArgb()
                                view.fillColor = colors.fillColor.toArgb()
                                view.cursorColor = colors.strokeColor.toArgb()
                                view.autoColor = colors.outlineColor.toArgb()
                                view.cursorBackgroundColor = colors.canvasBackground.toArgb()
                                view.onPathCommitted = onStroke
                                view.onItemSelected = onObjectSelect
                                if (documentChanged) view.post { view.fitToLayer() }
                                view.canvasView.invalidate()
                                view.cursorView.invalidate()
                                view.invalidate()
                            }
                        )
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .padding(start = 0.dp, top = 16.dp, end = 12.dp, bottom = 12.dp)
                        ) {
                            // The tip takes the place of the edit buttons while it shows.
                            if (!showRemoveTip && (uiState.canUndo || uiState.canRedo || uiState.hasResult)) {
                                Row(
                                    Modifier.align(Alignment.CenterEnd),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                                ) {
                                    HistoryButton(uiState.canUndo && !uiState.isBusy, onUndo, flipped = false)
                                    HistoryButton(uiState.canRedo && !uiState.isBusy, onRedo, flipped = true)
                                    val setComparing = remember(comparingState) { BooleanValueSetter(comparingState) }
                                    CompareToggle(uiState.hasResult && !uiState.isBusy, comparing) { setComparing(it) }
                                }
                            }
                        }
                    }
                    if (uiState.canRemove) {
                        RemoveObjectPanel(
                            showTip = showRemoveTip,
                            addItemShowing = !uiState.isBusy,
                            shakeRemove = isErrorVisible && !uiState.isBusy && activeGuideMode == null,
                            // Removing also closes the tip when it shows.
                            onRemove = remember(showRemoveTip, onDismissRemoveTip, onRemove) {
                                ConditionalRunner(showRemoveTip, onDismissRemoveTip, onRemove)
                            }::invoke,
                            onDismissTip = onDismissRemoveTip,
                            modifier = Modifier.align(Alignment.BottomCenter),
                        )
                    }
                }
                RemoveObjectControls(
                    state = uiState,
                    onMode = onModeChange,
                    onBrush = onBrushChange,
                    onSize = onBrushSizeChange,
                    onPreview = remember(previewBrushState) { ColorUpdateAction(previewBrushState, 0) }::invoke,
                    onObject = { item -> onObjectSelect(item.id) },
                    onRetryDetection = onStartDetect,
                    modifier = Modifier,
                    onModeBounds = remember(manualBounds, autoBounds) { ModeBoundsCallback(manualBounds, autoBounds) }::invoke,
                )
            }
            // The guide points at the tab of its mode, once that tab has been laid out.
            val guideBounds = if (activeGuideMode == AssistantMode.MANUAL) manualBounds.value else autoBounds.value
            if (activeGuideMode != null && guideBounds != null) {
                RemoveObjectPanel(activeGuideMode, guideBounds, onDismissGuide, Modifier.fillMaxSize())
            }
        }
    }
    if (uiState.isBusy) BusyOverlay(uiState)
}

/**
 * Covers the editor while it is busy, as the decompiled busy content (RemoveObjectContent) draws
 * it: a dialog that can't be dismissed, its window's dim turned off (WindowFlagOrPermissionAction
 * kind 0), a full-size overlay with a 32dp spinner above a status line. The status names the work
 * in priority order: scanning, then saving, then removing, else loading.
 */
@Composable
private fun BusyOverlay(state: RemoveObjectUiState) {
    val colors = LocalAppColors.current
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        SideEffect { WindowFlagOrPermissionAction(window, 0).invoke() }
        Column(
            Modifier
                .fillMaxSize()
                .background(colors.overlayBackground, RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.padding(bottom = 8.dp).size(32.dp),
                color = colors.overlayContent,
                strokeWidth = 3.dp
            )
            Text(
                text = stringResource(
                    when {
                        state.detecting -> R.string.remove_object_scan
                        state.saving -> R.string.remove_object_saving
                        state.removing -> R.string.remove_object_processing
                        else -> R.string.remove_object_loading
                    }
                ),
                color = colors.overlayContent,
                style = Typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** Undo (or, flipped, redo) arrow in a 32dp box, faded while disabled. */
@Composable
private fun HistoryButton(enabled: Boolean, onClick: () -> Unit, flipped: Boolean) {
    val colors = LocalAppColors.current
    Box(
        Modifier
            .size(32.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .background(colors.buttonBackground, RoundedCornerShape(6.dp))
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ape_ic_editor_undo),
            contentDescription = null,
            modifier = Modifier.size(28.dp).graphicsLayer(scaleX = if (flipped) -1f else 1f),
            tint = colors.buttonIcon
        )
    }
}

/** Compare button: while it is checked the canvas shows the original photo. */
@Composable
private fun CompareToggle(enabled: Boolean, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val colors = LocalAppColors.current
    Box(
        Modifier
            .size(32.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .background(colors.buttonBackground, RoundedCornerShape(6.dp))
            .clickable(enabled = enabled, role = Role.Switch) { onCheckedChange(!checked) },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ape_ic_editor_compare),
            contentDescription = "",
            modifier = Modifier.size(18.5.dp, 20.dp),
            tint = colors.buttonIcon
        )
    }
}
