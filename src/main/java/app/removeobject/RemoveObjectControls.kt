/*
 * Builds a control panel for removing objects from a RemoveObjectUiState: a two-tab switch between
 * manual brushing and automatic object detection, the manual brush tools, and the list of detected
 * objects. RemoveObjectControls reads the state and hands each child composable only plain values
 * and callbacks, so every user action leaves through the on* parameters and nothing here keeps its
 * own state. ModeOption reports its on-screen bounds to the caller. BrushSizeControl turns taps,
 * drags, arrow keys and accessibility actions into sizes from 10 to 100, while ActionButton and
 * ObjectSelectionItem draw the tool buttons and object thumbnails. While state.isBusy is true,
 * every control is disabled.
 */
package app.removeobject

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.theme.ProviderTheme.LocalAppColors
import app.ui.SelectionHighlight
import coil.compose.AsyncImage
import com.lansalix.ai.chat.assistant.robot.R

/**
 * Renders one tab of the mode switch as an icon and a label, which turn accent yellow and gain a 2
 * dp underline when selected. Clicks show no ripple and are ignored when enabled is false, and the
 * selected flag is also exposed to accessibility services.
 */
@Composable
fun ModeOption(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    icon: Int,
    onClick: () -> Unit,
    onBounds: (Rect) -> Unit,
) {
    val colors = LocalAppColors.current
    val density = LocalDensity.current
    val bottomPadding = 6.dp
    // Converted to pixels because boundsInRoot reports a pixel rectangle, so the padding must be
    // subtracted in the same unit.
    val bottomPaddingPx = with(density) { bottomPadding.toPx() }
    val contentColor = if (selected) colors.accentYellow else colors.divider

    Row(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInRoot()
                // onGloballyPositioned comes before the padding in the chain, so the measured
                // rectangle includes the 6 dp bottom padding, and it is trimmed off here. For
                // example, at density 2 a tab whose laid-out bottom is at 300 px is reported with
                // a bottom of 288 px.
                onBounds(bounds.copy(bottom = bounds.bottom - bottomPaddingPx))
            }
            .drawBehind {
                // drawBehind also sits before the padding, so size.height includes it and the
                // underline is drawn below the content rather than touching it.
                if (selected) {
                    drawLine(
                        color = contentColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 2.dp.toPx(),
                    )
                }
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick,
            )
            .semantics { this.selected = selected }
            .padding(bottom = bottomPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = contentColor
        )
        Text(
            text = label,
            color = contentColor,
            style = AppTextStyles.actionLabel
        )
    }
}

/**
 * Shows a labelled slider for the brush size, with the current value as a whole number on the
 * right. The thumb position always comes from size, and every input path only calls onSizeChange,
 * so the thumb moves only once the caller passes a new size back in. onPreview is called with true
 * when a touch starts and with false when it ends.
 */
@Composable
fun BrushSizeControl(
    size: Float,
    enabled: Boolean,
    onSizeChange: (Float) -> Unit,
    onPreview: (Boolean) -> Unit,
) {
    val colors = LocalAppColors.current

    // Held as State so that the gesture coroutine, which restarts only when enabled changes,
    // always calls the latest callbacks instead of the ones captured when it started.
    val onSizeChangeState = rememberUpdatedState(onSizeChange)
    val onPreviewState = rememberUpdatedState(onPreview)

    val brushSizeLabel = stringResource(id = R.string.brush_size)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = brushSizeLabel,
            color = colors.text,
            style = AppTextStyles.sectionTitle
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .height(18.dp),
            contentAlignment = Alignment.Center
        ) {
            // The touch area is taller than the visible track
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(48.dp)
                    .semantics {
                        contentDescription = brushSizeLabel
                        // Exposes the 10 to 100 range so that accessibility services can read and
                        // adjust the value like a slider.
                        progressBarRangeInfo = ProgressBarRangeInfo(size, 10f..100f)
                        if (!enabled) {
                            disabled()
                        }
                        // Accessibility adjustments are clamped to the same 10 to 100 range as the
                        // other inputs before they are passed on, and returning true reports the
                        // action as handled.
                        setProgress { value ->
                            onSizeChangeState.value(value.coerceIn(10f, 100f))
                            true
                        }
                    }
                    .onKeyEvent { event ->
                        var handled = false
                        // Only key-down events count, so one press and release changes the size
                        // once. A disabled slider leaves every key unhandled.
                        if (enabled && event.type == KeyEventType.KeyDown) {
                            val key = event.key
                            if (key == Key.DirectionLeft || key == Key.DirectionDown) {
                                // Left and down step by 1 and stop at 10, so 10.4 becomes 10
                                // rather than 9.4.
                                val newSize = (size - 1f).coerceAtLeast(10f)
                                onSizeChangeState.value(newSize)
                                handled = true
                            } else if (key == Key.DirectionRight || key == Key.DirectionUp) {
                                // Right and up step by 1 and stop at 100, so 99.5 becomes 100.
                                val newSize = (size + 1f).coerceAtMost(100f)
                                onSizeChangeState.value(newSize)
                                handled = true
                            }
                        }
                        // Returning false for any other key lets it continue to handlers further
                        // up the tree.
                        handled
                    }
                    .focusable(enabled = enabled)
                    .pointerInput(enabled) {
                        // Keyed on enabled, so disabling the slider cancels any running gesture
                        // and brushSizeEffect then installs no new one. The callback states keep
                        // the handlers current without needing a restart.
                        brushSizeEffect(enabled, onPreviewState, onSizeChangeState)
                    }
            ) {
                // 9 dp is both the track inset and the thumb radius, so the thumb stays inside the
                // canvas at either end. brushSizeDrag uses the same inset, so touch positions line
                // up with what is drawn.
                val edge = 9.dp.toPx()
                val centerY = this.size.height / 2f
                val trackEnd = this.size.width - edge
                drawLine(
                    color = colors.divider,
                    start = Offset(edge, centerY),
                    end = Offset(trackEnd, centerY),
                    strokeWidth = 4.dp.toPx(),
                    cap = StrokeCap.Round,
                )
                // Maps size linearly onto the track: 10 puts the thumb on the left inset, 100 puts
                // it at trackEnd, and 55 puts it exactly halfway, because (55 - 10) / 90 = 0.5.
                val thumbX = edge + (trackEnd - edge) * ((size - 10f) / 90f)
                drawCircle(
                    color = colors.accentYellow,
                    radius = edge,
                    center = Offset(thumbX, centerY),
                )
            }
        }
        // The value is truncated, so 54.9 shows as 54. The minimum width keeps the row from
        // shifting as the number gains a digit.
        Text(
            text = size.toInt().toString(),
            modifier = Modifier.widthIn(min = 28.dp),
            color = colors.text,
            textAlign = TextAlign.End,
            style = AppTextStyles.valueLabel
        )
    }
}

/**
 * Draws a tool button as a 60 dp circle holding an icon above a label, wrapped in
 * SelectionHighlight when active. The border width follows active alone. Both the border colour
 * and the icon tint check enabled first, then active, so a disabled button never shows the accent
 * colour even when it is active.
 */
@Composable
fun ActionButton(
    label: String,
    icon: Int,
    active: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current

    SelectionHighlight(selected = active) {
        val disabledColor = colors.divider
        val lightGrayColor = colors.surface
        val accentColor = colors.accentYellow

        // The click handler is added to the caller's modifier, so the weight passed in and the
        // clickable area both cover the whole column.
        Column(
            modifier = modifier
                .clickable(enabled = enabled) { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(
                        color = lightGrayColor,
                        shape = CircleShape
                    )
                    .border(
                        width = if (active) 2.dp else 1.dp,
                        color = when {
                            !enabled -> disabledColor
                            active -> accentColor
                            else -> disabledColor
                        },
                        shape = CircleShape
                    )
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = label,
                    modifier = Modifier.align(Alignment.Center),
                    tint = when {
                        !enabled -> colors.divider
                        active -> colors.accentYellow
                        else -> colors.text
                    }
                )
            }
            Text(
                text = label,
                color = colors.text,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows one detected object as a circular cutout thumbnail with its label and a corner badge. Taps
 * are ignored when the item is disabled or the panel is busy, and the selected flag is exposed to
 * accessibility services with a checkbox role.
 */
@Composable
fun ObjectSelectionItem(
    item: RemoveObjectItem,
    selected: Boolean,
    busy: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current

    Column(
        modifier = Modifier
            .width(60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled && !busy,
                role = Role.Checkbox,
                onClick = onClick,
            )
            .semantics { this.selected = selected },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(60.dp)
        ) {
            SelectionHighlight(selected = selected) {
                // The cutout is loaded asynchronously. The clip comes before the background, so
                // the card colour fills only the circle, and the border is added on the clipped
                // shape only when selected.
                AsyncImage(
                    model = item.thumbnail,
                    contentDescription = item.label,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(colors.card)
                        .then(
                            if (selected) {
                                Modifier.border(
                                    width = 2.dp,
                                    color = colors.accentYellow,
                                    shape = CircleShape
                                )
                            } else {
                                Modifier
                            }
                        ),
                    contentScale = ContentScale.Fit
                )
            }
            // The corner badge is hidden entirely while busy, so neither selected nor unselected
            // marks appear.
            if (!busy) {
                if (selected) {
                    Icon(
                        painter = painterResource(id = R.drawable.ape_ic_editor_selected),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd),
                        tint = Color.Unspecified
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ape_ic_remove_unselected),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
        // Busy takes priority over selection, so every label turns the divider colour while busy,
        // even for selected items.
        Text(
            text = item.label,
            color = if (busy) colors.divider else if (selected) colors.accentYellow else colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.itemLabel
        )
    }
}

/**
 * Lays out the mode tabs, then a single Box whose content depends on state.mode. Each tab's click
 * and bounds callbacks carry the AssistantMode of that tab, so the caller can tell the two apart.
 */
@Composable
fun RemoveObjectControls(
    state: RemoveObjectUiState,
    onMode: (AssistantMode) -> Unit,
    onBrush: (BrushMode) -> Unit,
    onSize: (Float) -> Unit,
    onPreview: (Boolean) -> Unit,
    onObject: (RemoveObjectItem) -> Unit,
    onRetryDetection: () -> Unit,
    modifier: Modifier,
    onModeBounds: (AssistantMode, Rect) -> Unit,
) {
    val colors = LocalAppColors.current
    val detectionFinished = state.detectionFinished
    val brushMode = state.brushMode
    // Any mode other than MANUAL is treated as automatic and selects the second tab.
    val isManualMode = state.mode == AssistantMode.MANUAL

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surface, RectangleShape)
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Mode selector row
        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            ModeOption(
                label = stringResource(id = R.string.remove_object_manual),
                selected = isManualMode,
                enabled = !state.isBusy,
                icon = R.drawable.ape_ic_editor_manual,
                onClick = { onMode(AssistantMode.MANUAL) },
                onBounds = remember(onModeBounds) { { bounds: Rect -> onModeBounds(AssistantMode.MANUAL, bounds) } },
            )
            ModeOption(
                label = stringResource(id = R.string.remove_object_auto),
                selected = !isManualMode,
                enabled = !state.isBusy,
                icon = R.drawable.ape_ic_editor_auto,
                onClick = { onMode(AssistantMode.AUTO) },
                onBounds = remember(onModeBounds) { { bounds: Rect -> onModeBounds(AssistantMode.AUTO, bounds) } },
            )
        }

        // The manual tools and the automatic content are children of this same Box. The automatic
        // content is therefore drawn over the invisible manual column, and the panel is always at
        // least as tall as the manual tools in both modes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
        ) {
            // Manual tools keep their space in auto mode but are invisible and hidden from accessibility
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (isManualMode) 1f else 0f)
                    .then(if (isManualMode) Modifier else Modifier.clearAndSetSemantics { })
                    .padding(bottom = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .widthIn(max = 480.dp)
                        .fillMaxWidth()
                        .background(colors.card, RoundedCornerShape(10.dp))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The buttons also check isManualMode because alpha 0 and cleared semantics
                    // only hide them; without this check they would still take clicks in auto
                    // mode.
                    ActionButton(
                        label = stringResource(id = R.string.remove_object_erase),
                        icon = R.drawable.ape_ic_editor_erase,
                        active = brushMode == BrushMode.ERASE,
                        enabled = isManualMode && !state.isBusy,
                        onClick = { onBrush(BrushMode.ERASE) },
                        modifier = Modifier.weight(1f)
                    )
                    ActionButton(
                        label = stringResource(id = R.string.remove_object_restore),
                        icon = R.drawable.ape_ic_editor_restore,
                        active = brushMode == BrushMode.RESTORE,
                        enabled = isManualMode && !state.isBusy,
                        onClick = { onBrush(BrushMode.RESTORE) },
                        modifier = Modifier.weight(1f)
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 28.dp, top = 20.dp, end = 24.dp)
                ) {
                    // Enabled follows the same rule, so drags and keys on the invisible slider do
                    // nothing in auto mode.
                    BrushSizeControl(
                        size = state.brushSize,
                        enabled = isManualMode && !state.isBusy,
                        onSizeChange = onSize,
                        onPreview = onPreview,
                    )
                }
            }

            // In auto mode, only one of three things is shown: a spinner while detecting, a
            // message or retry link when there are no objects, or the row of objects.
            if (!isManualMode) {
                if (state.detecting) {
                    // The spinner sits in a LazyRow with the same content padding as the object
                    // row, so it appears where the first thumbnail sits.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        item {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = colors.accentYellow,
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                } else if (state.objects.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With no objects, a finished detection shows the empty message. An
                        // unfinished one offers the retry link, unless the panel is busy, in which
                        // case nothing is shown.
                        if (detectionFinished) {
                            Text(
                                text = stringResource(id = R.string.remove_object_empty),
                                color = colors.textHint,
                                textAlign = TextAlign.Center,
                                style = AppTextStyles.hint
                            )
                        }
                        if (!detectionFinished && !state.isBusy) {
                            Text(
                                text = stringResource(id = R.string.remove_object_retry),
                                modifier = Modifier
                                    .clickable(role = Role.Button, onClick = onRetryDetection)
                                    .padding(12.dp),
                                color = colors.accentYellow,
                                style = AppTextStyles.actionLabel
                            )
                        }
                    }
                } else {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each thumbnail takes its selection and enablement from its own item but
                        // takes busy from the whole state. A tap passes the item itself to
                        // onObject.
                        items(state.objects) { item ->
                            ObjectSelectionItem(
                                item = item,
                                selected = item.id in state.selectedIds,
                                busy = state.isBusy,
                                enabled = item.id !in state.removedIds,
                                onClick = { onObject(item) },
                            )
                        }
                    }
                }
            }
        }
    }
}
