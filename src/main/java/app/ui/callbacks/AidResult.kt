/*
 * Builds the Compose result screen for a generated design. It shows the image card, a bar of
 * result actions and a designer chat panel, along with the feedback dialog and the small widgets
 * these share. AidResultScreen keeps the preview URL and picker-visibility state and passes them
 * into the cards as callbacks. ResultLayout hands the image, action-bar and designer slots to
 * ResultLayoutState, which measures them inside one SubcomposeLayout. The designer panel reads
 * AidDesignerState.status to choose its bottom row: input while idle, loading while running, or a
 * result banner when finished. AidFeedbackDialog reuses the same designer panel below an "or"
 * divider, with its own local picker state.
 */
@file:JvmName("AidResultKt")
@file:JvmMultifileClass

package app.ui.callbacks

import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import actions.actionsFor
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.resultchat.FeatureList
import common.AppTextField
import app.ui.compose.AutoResizeText
import common.CharacterCounter
import common.ComparisonImage
import common.ComparisonImages
import common.ImagePreviewDialog
import common.LottieAsset
import app.ui.compose.PrimaryButton
import common.StopGeneratingButton
import common.TextInputLimiter
import common.clickableWithoutIndication
import app.ui.compose.dashedBorder
import common.inputFieldBorder
import app.ui.compose.noRippleClickable
import app.ui.compose.singleClick
import feature.DesignFeature
import gesture.onPressChanged
import rating.DislikeButton
import rating.LikeButton
import rating.ReportButton
import aid.resultchat.ExecutionContext
import aid.resultchat.ResultFeatureItem
import task.isFinished
import task.isInProgress
import theme.AppScaffold
import app.theme.BoldFontFamily
import theme.ErrorColor
import theme.HighlightColor
import app.theme.ProviderTheme.LocalAppColors
import app.theme.MediumFontFamily
import app.theme.RegularFontFamily
import theme.defaultTextStyle

/**
 * Shared by the designer card and the action bar, so both cards have the same 15dp corners and
 * their borders line up.
 */
val ResultCardShape = RoundedCornerShape(15.dp)

// Bottom area of the designer card: input row while idle, loading row while running, result text when finished.
@Composable
fun DesignerInputArea(
    state: AidDesignerState,
    isPickerOpen: Boolean,
    onOpenChat: () -> Unit,
    onVoiceInput: () -> Unit,
    onTogglePicker: () -> Unit,
    onStop: () -> Unit,
) {
    // The status is read once, and every branch below depends on it. A null status counts as idle
    // and shows the input row.
    val status = state.status
    Box(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(45.dp),
    ) {
        // Any non-null, non-IDLE status lands here. If a status is neither in progress nor
        // finished, the fixed 45dp box is left empty rather than falling back to the input row.
        if (status != null && status != ExecutionContext.IDLE) {
            if (isInProgress(status)) {
                DesignerLoadingRow(onOpenChat, onStop)
            } else if (isFinished(status)) {
                // Finished covers both success and failure. DesignerTaskResult picks the wording
                // and colour from the exact status.
                DesignerTaskResult(state, onOpenChat)
            }
        } else {
            // Idle state: the picker flag only swaps the add icon; the picker itself is drawn by
            // DesignerPanel below the card.
            DesignerInputRow(isPickerOpen, onOpenChat, onTogglePicker, onVoiceInput)
        }
    }
}

/**
 * The input pill is not an editable field. A tap anywhere on it calls onInputClick, so typing
 * happens in the chat that the caller opens.
 */
@Composable
fun DesignerInputRow(
    isPickerOpen: Boolean,
    onInputClick: () -> Unit,
    onAddClick: () -> Unit,
    onVoiceClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same icon works as open and close. While the picker is open it shows the delete
        // drawable and the cancel description, and either way a tap calls onAddClick, which the
        // callers use to flip the picker flag.
        Icon(
            painter = painterResource(if (isPickerOpen) R.drawable.ic_chat_add_delete else R.drawable.ic_chat_add),
            contentDescription = stringResource(if (isPickerOpen) R.string.cancel else R.string.add_a_image),
            modifier = Modifier.size(28.dp).singleClick(onAddClick),
            tint = colors.textPrimary,
        )
        // weight(1f) gives the pill all the width left after the 28dp add icon and the 8dp
        // spacing. fillMaxHeight stretches it to the parent's fixed 45dp height.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(colors.inputBackground, RoundedCornerShape(10.dp))
                .singleClick(onInputClick)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.aid_result_designer_hint),
                modifier = Modifier.weight(1f),
                color = colors.textHint,
                fontSize = 14.sp,
                fontFamily = MediumFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The voice button sits inside the clickable pill and has its own singleClick, so it
            // calls onVoiceClick rather than the pill's onInputClick.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(9.dp))
                    .background(colors.voiceButtonBackground)
                    .singleClick(onVoiceClick),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_chat_voice),
                    contentDescription = stringResource(R.string.speech_input_hold_to_talk),
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(colors.textPrimary),
                )
            }
        }
    }
}

/**
 * Shown while the designer task runs. It fills the parent's 45dp box, so the panel height does not
 * change when the input row switches to this row.
 */
@Composable
@JvmName("LoadingIndicator")
fun DesignerLoadingRow(onOpenChat: () -> Unit, onStop: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.inputBackground, RoundedCornerShape(10.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the weighted area around the loading animation opens the chat. The stop button to
        // its right has its own handler, so tapping it does not also open the chat.
        Box(
            modifier = Modifier.weight(1f).singleClick(onOpenChat),
            contentAlignment = Alignment.CenterStart,
        ) {
            LottieAsset("chat_loading.json", Modifier.width(96.dp).height(24.dp))
        }
        // onStop is passed straight through. The 10dp spacer after it keeps the button off the
        // rounded right edge of the pill.
        StopGeneratingButton(onStop, {})
        Spacer(Modifier.width(10.dp))
    }
}

/**
 * A card with a title row, an optional message bubble, optional suggestion chips and the bottom
 * input area, plus the image-source picker drawn under the card when isPickerOpen is true. All
 * state comes in through parameters: the screen and the feedback dialog each own their picker
 * flag.
 */
@Composable
fun DesignerPanel(
    state: AidDesignerState,
    message: String?,
    suggestions: List<ResultFeatureItem>,
    onOpenChat: () -> Unit,
    onVoiceInput: () -> Unit,
    onChatCamera: () -> Unit,
    onChatGallery: () -> Unit,
    onStop: () -> Unit,
    onSuggestionClick: (String) -> Unit,
    isPickerOpen: Boolean,
    onTogglePicker: () -> Unit,
    onDismissPicker: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colors.cardBorder, ResultCardShape)
                .background(colors.cardBackground, ResultCardShape),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .padding(start = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_result_designer),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                )
                Text(
                    text = stringResource(R.string.aid_result_designer_title),
                    color = HighlightColor,
                    fontSize = 14.sp,
                    fontFamily = BoldFontFamily,
                )
            }
            // Both null and whitespace-only messages are skipped, so an empty bubble is never
            // drawn.
            if (!message.isNullOrBlank()) {
                DesignerMessageBubble(message)
            }
            val context = LocalContext.current
            Spacer(Modifier.height(12.dp))
            // With no suggestions, the list and its trailing spacer are both left out. This keeps
            // exactly one 12dp gap above the input area.
            if (suggestions.isNotEmpty()) {
                // Suggestions arrive as feature items. The click handler resolves each item's prompt
                // id to text with the current context before calling onSuggestionClick, so callers
                // receive the localized sentence, not the id. The second argument is false while
                // the designer status is in progress.
                FeatureList(
                    suggestions,
                    !isInProgress(state.status),
                    Modifier,
                    { item -> onSuggestionClick(context.getString(item.promptResId)) },
                )
                Spacer(Modifier.height(12.dp))
            }
            // The input area is always the last child of the bordered card. The picker below sits
            // outside the border.
            DesignerInputArea(state, isPickerOpen, onOpenChat, onVoiceInput, onTogglePicker, onStop)
        }
        // Each picker choice closes the picker before starting the camera or gallery callback, so
        // the picker is already hidden when the user comes back.
        if (isPickerOpen) {
            ImageSourcePicker(
                onCamera = {
                    onDismissPicker()
                    onChatCamera()
                },
                onGallery = {
                    onDismissPicker()
                    onChatGallery()
                },
            )
        }
    }
}

/**
 * Only called from DesignerInputArea once the status is finished. SUCCESS gives the "complete"
 * text in HighlightColor, and every other finished status is shown as a failure in ErrorColor.
 */
@Composable
fun DesignerTaskResult(state: AidDesignerState, onClick: () -> Unit) {
    // The pair is destructured so that the text, the border colour and the 10% alpha fill all come
    // from one branch and cannot mismatch.
    val (text, color) = if (state.status == ExecutionContext.SUCCESS) {
        stringResource(R.string.aid_task_complete) to HighlightColor
    } else {
        stringResource(R.string.aid_task_failed) to ErrorColor
    }
    val shape = RoundedCornerShape(8.dp)
    // The whole banner is clickable and calls onClick. DesignerInputArea passes onOpenChat here,
    // so tapping the result reopens the chat.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .singleClick(onClick)
            .border(BorderStroke(1.dp, color), shape)
            .background(color.copy(alpha = 0.1f), shape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = color,
            fontSize = 14.sp,
            fontFamily = RegularFontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The bottom-start corner is 0dp while the other three are 15dp, which gives a speech-bubble
 * shape. The inner 12dp padding comes after the background, so it spaces the text inside the
 * bubble.
 */
@Composable
fun DesignerMessageBubble(text: String) {
    val colors = LocalAppColors.current
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .background(
                colors.inputBackground,
                RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 15.dp, bottomStart = 0.dp),
            )
            .padding(12.dp),
        color = colors.textPrimary,
        fontSize = 12.sp,
        fontFamily = RegularFontFamily,
        lineHeight = 16.sp,
    )
}

/**
 * 40dp tall inside the 71dp action bar, so each separator stops short of the bar's top and bottom
 * borders.
 */
@Composable
fun ActionDivider() {
    VerticalDivider(
        modifier = Modifier.height(40.dp).width(1.dp),
        thickness = 1.dp,
        color = LocalAppColors.current.divider,
    )
}

/**
 * Lays out the actions as equal-width cells in one fixed 71dp card, in the list order given.
 */
@Composable
@JvmName("ActionList")
fun ResultActionBar(
    actions: List<ResultAction>,
    onAction: (ResultAction) -> Unit,
    modifier: Modifier,
    isFloorPlan: Boolean = false,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .height(71.dp)
            .border(1.dp, colors.cardBorder, ResultCardShape)
            .background(colors.cardBackground, ResultCardShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A divider is drawn before every item except the first, so n actions get n-1 separators.
        // For example, four actions give three dividers.
        actions.forEachIndexed { index, action ->
            if (index > 0) {
                ActionDivider()
            }
            // Only the regenerate action on a floor plan uses a different icon. Its label,
            // highlight and callback stay those of ResultAction.REGENERATE.
            val iconRes = if (isFloorPlan && action == ResultAction.REGENERATE) {
                R.drawable.ic_floor_plan_regenerate
            } else {
                action.iconRes
            }
            // Each item's lambda captures its own action, so onAction receives the action that was
            // tapped. weight(1f) splits the row width evenly among all items.
            ResultActionItem(action, iconRes, { onAction(action) }, Modifier.weight(1f))
        }
    }
}

/**
 * iconRes is passed separately from the action so that the bar can override the icon. The label
 * always comes from action.labelRes.
 */
@Composable
@JvmName("ActionItem")
fun ResultActionItem(action: ResultAction, iconRes: Int, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.singleClick(onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One flag drives both the icon tint and the label colour, so highlighted actions use
        // HighlightColor for both and the others use textSecondary.
        val highlighted = action.highlighted
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(action.labelRes),
            modifier = Modifier.size(24.dp),
            tint = if (highlighted) HighlightColor else LocalAppColors.current.textSecondary,
        )
        Spacer(Modifier.height(5.dp))
        // The label is limited to one line, starting at 12sp with a 6sp minimum, because
        // equal-width cells can be narrow when there are many actions.
        AutoResizeText(
            text = stringResource(action.labelRes),
            fontSize = 12.sp,
            minFontSize = 6.sp,
            maxLines = 1,
            color = if (highlighted) HighlightColor else LocalAppColors.current.textSecondary,
            fontFamily = RegularFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Places the image, action-bar and designer slots with a SubcomposeLayout. Each slot can then be
 * composed during measurement, once the incoming constraints are known.
 */
@Composable
fun ResultLayout(
    isFloorPlan: Boolean,
    image: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    designer: @Composable () -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // The layout state is remembered with no key, so one ResultLayoutState instance serves every
    // measure pass for as long as this composable stays in the tree.
    val layoutState = remember { ResultLayoutState() }
    // The policy is cached and rebuilt only when the layout state, the floor-plan flag or the
    // density changes. Each pass forwards the SubcomposeMeasureScope (this), the constraints and
    // all three slots to layoutState.measure, which returns the MeasureResult.
    val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult =
        remember(layoutState, isFloorPlan, density) {
            { constraints ->
                layoutState.measure(this, constraints, designer, actions, isFloorPlan, density, image)
            }
        }
    SubcomposeLayout(modifier, measurePolicy)
}

/**
 * Two equal tiles, camera and gallery, each with a minimum height of 71dp. The row has an 8dp top
 * padding on the page background so it reads as separate from the card above.
 */
@Composable
@JvmName("MediaPickerRow")
fun ImageSourcePicker(onCamera: () -> Unit, onGallery: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The tiles come from icon/label/callback triples. Adding a source means adding one
        // triple, and weight(1f) then shares the width among all entries.
        listOf(
            Triple(R.drawable.ic_add_camera, R.string.camera, onCamera),
            Triple(R.drawable.ic_add_photos, R.string.history_type_gallery, onGallery),
        ).forEach { (iconRes, labelRes, onClick) ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 71.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surface)
                    .singleClick(onClick)
                    .padding(vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.textPrimary,
                )
                Text(
                    text = stringResource(labelRes),
                    color = colors.textPrimary,
                    fontSize = 12.sp,
                    fontFamily = RegularFontFamily,
                )
            }
        }
    }
}

/**
 * The width is capped at 280dp, so on wide screens the dashes stay short and centred around the
 * "or" text.
 */
@Composable
fun OrDivider() {
    Row(
        modifier = Modifier
            .widthIn(max = 280.dp)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dashed line on each side is a weighted, zero-height box, so the two lines split the
        // width left over after the text and the 8dp gaps.
        Box(Modifier.weight(1f).dashedBorder(1.dp, LocalAppColors.current.divider, 5.dp, 3.dp, CircleShape))
        Text(
            text = stringResource(R.string.aid_or),
            color = LocalAppColors.current.textPrimary,
            fontSize = 14.sp,
            fontFamily = RegularFontFamily,
        )
        Box(Modifier.weight(1f).dashedBorder(1.dp, LocalAppColors.current.divider, 5.dp, 3.dp, CircleShape))
    }
}

/**
 * The email title has no asterisk, unlike the details title, because the dialog accepts an empty
 * email. isError is controlled by the caller.
 */
@Composable
fun FeedbackEmailField(
    title: String,
    hint: String,
    errorText: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontFamily = MediumFontFamily,
            )
        }
        Spacer(Modifier.height(10.dp))
        // Kept to a single line, because an email address is one token.
        AppTextField(
            modifier = Modifier.fillMaxWidth().inputFieldBorder(
                shape = RoundedCornerShape(12.dp),
                isError = isError,
                onClick = { value.length },
            ),
            value = value,
            onValueChange = onValueChange,
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.sp, fontFamily = RegularFontFamily),
            singleLine = true,
            placeholder = {
                Text(text = hint, color = colors.textHint, fontSize = 14.sp, fontFamily = RegularFontFamily)
            },
        )
        // The error text is only composed while isError is true, so the field's height grows by
        // one line when validation fails.
        if (isError) {
            Text(text = errorText, color = ErrorColor, fontSize = 12.sp)
        }
    }
}

/**
 * The details title starts with a red asterisk to mark it as required. The dialog's submit button
 * stays disabled while this value is blank.
 */
@Composable
fun FeedbackDetailsField(
    title: String,
    hint: String,
    errorText: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "*", color = ErrorColor, fontSize = 16.sp, fontFamily = MediumFontFamily)
            Text(
                text = title,
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontFamily = MediumFontFamily,
            )
        }
        Spacer(Modifier.height(10.dp))
        // The border wraps both the text field and the counter, so the counter appears inside the
        // same outlined box. The bottom content padding is 0dp because the counter adds its own
        // 6dp bottom padding.
        Column(
            modifier = Modifier.fillMaxWidth().inputFieldBorder(
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
                isError = isError,
                onClick = { value.length },
            ),
        ) {
            // Input is capped at 2000 characters before reaching onValueChange.
            val limitedOnValueChange = remember {
                // The limiter is built inside remember, so its maximum length and its final
                // callback are set up only once, before any input reaches it.
                val limiter = TextInputLimiter()
                limiter.setMaxLength(2000)
                limiter.finalOnValueChanged = onValueChange
                if (limiter.finalOnValueChanged == null) {
                    throw IllegalArgumentException("finalOnValueChanged must be set")
                }
                // Every edit goes through limiter.onValueChange, which then forwards to the
                // finalOnValueChanged it was given.
                val handler: (String) -> Unit = { text -> limiter.onValueChange(text) }
                handler
            }
            AppTextField(
                modifier = Modifier.fillMaxWidth().height(96.dp),
                value = value,
                onValueChange = limitedOnValueChange,
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.sp, fontFamily = RegularFontFamily),
                maxLines = 4,
                placeholder = {
                    Text(text = hint, color = colors.textHint, fontSize = 14.sp, fontFamily = RegularFontFamily)
                },
            )
            // The counter reads value.length against the same 2000 limit that the limiter
            // enforces, so both show the same cap.
            CharacterCounter(
                value.length,
                2000,
                Modifier.padding(top = 2.dp, bottom = 6.dp).align(Alignment.End),
                defaultTextStyle(),
            )
        }
        if (isError) {
            Text(text = errorText, color = ErrorColor, fontSize = 12.sp)
        }
    }
}

/**
 * A modal feedback form. It holds the details and email text, their error flags and the picker
 * flag as local state, and calls onSubmit only when validation passes. Tapping the scrim or the
 * close icon calls onDismiss.
 */
@Composable
@JvmName("FeedbackDialog")
fun AidFeedbackDialog(
    source: String,
    onDismiss: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onOpenChat: () -> Unit,
    onVoiceInput: () -> Unit,
    onChatCamera: () -> Unit,
    onChatGallery: () -> Unit,
    showDesigner: Boolean,
    modifier: Modifier,
) {
    // These four values use plain remember, so the typed text and errors are lost if the activity
    // is recreated. Only the picker flag below uses rememberSaveable.
    val details = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val detailsError = remember { mutableStateOf(false) }
    val emailError = remember { mutableStateOf(false) }
    val showPicker = rememberSaveable { mutableStateOf(false) }
    // Back closes the picker only while it is open. When the picker is closed, this handler is
    // disabled and back goes to whatever handler sits underneath.
    BackHandler(enabled = showPicker.value) { showPicker.value = false }

    val colors = LocalAppColors.current
    // The outer scrim fills the given modifier's area, and any tap that reaches it dismisses the
    // dialog.
    Box(
        modifier = modifier
            .background(colors.scrim)
            .clickableWithoutIndication(onClick = onDismiss),
    ) {
        // imePadding shrinks this box when the keyboard appears, and the content is centred in
        // whatever space is left.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Consumes clicks so that taps on the panel do not dismiss the dialog.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .noRippleClickable(onClick = {}),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header holds the top-rounded half of the card, and the form column below
                // holds the bottom-rounded half, so the two columns look like one card. Only the
                // form part scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.dialogBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                ) {
                    // The title is padded 32dp on both sides, so the 32dp close icon at the top
                    // end never overlaps centred text.
                    Box(Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.aid_feedback_title),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 32.dp, top = 16.dp, end = 32.dp),
                            color = colors.textPrimary,
                            fontSize = 18.sp,
                            fontFamily = BoldFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_vip_close),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(32.dp)
                                .singleClick(onDismiss),
                            tint = colors.textSecondary,
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }
                // weight(1f, fill = false) lets this column take only the height it needs. When
                // the keyboard leaves too little room it is capped at the remaining space and
                // scrolls, while the header stays fixed.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colors.dialogBackground, RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                    ) {
                        // Editing clears that field's error at once. The error only comes back on
                        // the next press of the button.
                        FeedbackDetailsField(
                            title = stringResource(R.string.aid_feedback_details_title),
                            hint = stringResource(R.string.aid_feedback_details_hint),
                            errorText = stringResource(R.string.aid_feedback_message_error),
                            value = details.value,
                            onValueChange = {
                                details.value = it
                                detailsError.value = false
                            },
                            isError = detailsError.value,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Same pattern as the details field: typing clears emailError until the
                        // next submit attempt.
                        FeedbackEmailField(
                            title = stringResource(R.string.aid_feedback_email_label),
                            hint = stringResource(R.string.aid_feedback_email_hint),
                            errorText = stringResource(R.string.aid_feedback_email_error),
                            value = email.value,
                            onValueChange = {
                                email.value = it
                                emailError.value = false
                            },
                            isError = emailError.value,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Enabled only once details has non-whitespace text. The click still
                        // checks both fields: details must not be blank, and email may be empty
                        // but if filled in must match Patterns.EMAIL_ADDRESS. For example, details
                        // "x" with email "" submits ("x", ""), while email "abc" sets emailError
                        // and nothing is sent.
                        PrimaryButton(
                            text = stringResource(R.string.sub_continue),
                            enabled = details.value.isNotBlank(),
                            onClick = {
                                val detailsText = details.value
                                val emailText = email.value
                                detailsError.value = detailsText.isBlank()
                                emailError.value = emailText.isNotBlank() &&
                                    !Patterns.EMAIL_ADDRESS.matcher(emailText).matches()
                                if (!detailsError.value && !emailError.value) {
                                    // Both values are passed untrimmed, exactly as typed.
                                    onSubmit(detailsText, emailText)
                                }
                            },
                        )
                    }
                    // When shown, the designer offer sits inside the same scroll area below an
                    // "or" divider. It scrolls together with the form.
                    if (showDesigner) {
                        OrDivider()
                        // This panel gets its own fresh AidDesignerState, a fixed request message
                        // and no suggestions, so the suggestion list is skipped. Its stop and
                        // suggestion callbacks do nothing, and the picker flag is the dialog's own
                        // showPicker.
                        DesignerPanel(
                            state = AidDesignerState(),
                            message = stringResource(R.string.aid_designer_request_desc),
                            suggestions = emptyList(),
                            onOpenChat = onOpenChat,
                            onVoiceInput = onVoiceInput,
                            onChatCamera = onChatCamera,
                            onChatGallery = onChatGallery,
                            onStop = {},
                            onSuggestionClick = {},
                            isPickerOpen = showPicker.value,
                            onTogglePicker = { showPicker.value = !showPicker.value },
                            onDismissPicker = { showPicker.value = false },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the comparison image with overlays: like and dislike at the bottom start, an optional
 * compare button at the bottom end, and the report button at the top end. All feedback goes out
 * through callbacks; the only local state is the compare toggle.
 */
@Composable
fun ResultImageCard(
    uiState: ResultUiState,
    onPreview: (String) -> Unit,
    onGood: () -> Unit,
    onBad: () -> Unit,
    onReport: () -> Unit,
    modifier: Modifier,
) {
    val originalImage = uiState.originalImage
    // Remembered with no key, so it holds the press state across recompositions. It is only true
    // while the compare button is being held.
    val showOriginal = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(LocalAppColors.current.imageBackground),
    ) {
        val liked = uiState.isLiked
        val result = uiState.result
        // A null result URL becomes an empty string for both the comparison and the preview. A tap
        // on the image asks the caller to preview the result URL.
        ComparisonImage(
            images = ComparisonImages(originalImage, result.imageUrl() ?: ""),
            showOriginal = showOriginal.value,
            modifier = Modifier.noRippleClickable(onClick = { onPreview(uiState.result.imageUrl() ?: "") }),
            contentScale = ContentScale.Fit,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons get the same liked value, so each one can show its own selected state
            // from a single source.
            LikeButton(liked, false, onGood)
            DislikeButton(liked, false, onBad)
            Spacer(Modifier.weight(1f))
            val resultUrl = result.imageUrl()
            // The compare button is only shown when the original and the result are two different images.
            if (uiState.canCompare && !originalImage.isBlank() && resultUrl != null &&
                !resultUrl.isBlank() && originalImage != resultUrl
            ) {
                // onPressChanged sets showOriginal to true on press and false on release. The
                // original image is shown only while the finger stays on the button.
                Image(
                    painter = painterResource(R.drawable.ic_result_comparison),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .onPressChanged { pressed -> showOriginal.value = pressed },
                )
            }
        }
        // The report button sits in its own box at the top end, 10dp in from the corner, away from
        // the bottom row.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp),
        ) {
            ReportButton(uiState.isReported, false, onReport)
        }
    }
}

/**
 * An empty Scaffold with the page background and zero content insets.
 */
@Composable
fun EmptyResultScaffold(modifier: Modifier = Modifier) {
    Scaffold(
        modifier = modifier,
        containerColor = LocalAppColors.current.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { }
}

/**
 * Top-level result screen. It derives the floor-plan mode and the action list from
 * uiState.featureType, keeps the preview URL and picker flag locally, and routes every user action
 * out through its callbacks.
 */
@Composable
fun AidResultScreen(
    uiState: ResultUiState,
    onBack: () -> Unit,
    onAction: (ResultAction) -> Unit,
    onGood: () -> Unit,
    onBad: () -> Unit,
    onReport: () -> Unit,
    onOpenChat: () -> Unit,
    onVoiceInput: () -> Unit,
    onChatCamera: () -> Unit,
    onChatGallery: () -> Unit,
    onSendChat: (String) -> Unit,
    onStopChat: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val feature = uiState.featureType
    val isFloorPlan = feature == DesignFeature.FLOOR_PLAN
    // Keyed on the result's image URL (or "" if null), so a new result resets the preview to null
    // and any open preview from the old image is dropped.
    val previewUrl = remember(uiState.result.imageUrl() ?: "") { mutableStateOf<String?>(null) }
    // The action list is recomputed only when the feature type changes, not on every uiState
    // update.
    val actions = remember(feature) { actionsFor(feature) }
    // Plain remember, so the designer picker closes again if the activity is recreated.
    val showPicker = remember { mutableStateOf(false) }
    BackHandler(enabled = showPicker.value) { showPicker.value = false }

    AppScaffold(
        modifier,
        { ResultTopBar(uiState, onBack) },
        {
            // The save button is left out for floor plans. Every other feature shows it, and it
            // sends ResultAction.SAVE through the same onAction path as the action bar.
            if (!isFloorPlan) {
                SaveButton(onClick = { onAction(ResultAction.SAVE) })
            }
        },
    ) {
        // The three slots are passed as lambdas, so ResultLayout decides when and how each is
        // composed and measured. Suggestion taps go straight to onSendChat as resolved text.
        ResultLayout(
            isFloorPlan = isFloorPlan,
            image = {
                ResultImageCard(
                    uiState = uiState,
                    onPreview = { previewUrl.value = it },
                    onGood = onGood,
                    onBad = onBad,
                    onReport = onReport,
                    modifier = Modifier,
                )
            },
            actions = {
                ResultActionBar(actions, onAction, Modifier, isFloorPlan)
            },
            designer = {
                DesignerPanel(
                    state = uiState.designerState,
                    message = uiState.designerMessage,
                    suggestions = uiState.suggestions,
                    onOpenChat = onOpenChat,
                    onVoiceInput = onVoiceInput,
                    onChatCamera = onChatCamera,
                    onChatGallery = onChatGallery,
                    onStop = onStopChat,
                    onSuggestionClick = onSendChat,
                    isPickerOpen = showPicker.value,
                    onTogglePicker = { showPicker.value = !showPicker.value },
                    onDismissPicker = { showPicker.value = false },
                    modifier = Modifier,
                )
            },
            modifier = Modifier,
        )
    }
    // Composed after the scaffold with zIndex 10, so it draws above the result layout. Dismissing
    // sets previewUrl back to null.
    ImagePreviewDialog(
        imageUrl = previewUrl.value,
        modifier = Modifier.zIndex(10f),
        onDismiss = { previewUrl.value = null },
    )
}

/**
 * A full-width 55dp button. The primary colour is used at 20% alpha for the fill, at 80% for the
 * border, and in full for the icon and label.
 */
@Composable
fun SaveButton(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(colors.primary.copy(alpha = 0.2f), RoundedCornerShape(14.dp))
            .border(1.dp, colors.primary.copy(alpha = 0.8f), RoundedCornerShape(14.dp))
            .singleClick(onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_result_save),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.primary,
        )
        Text(
            text = stringResource(R.string.btn_save),
            color = colors.primary,
            fontSize = 16.sp,
            fontFamily = BoldFontFamily,
        )
    }
}
