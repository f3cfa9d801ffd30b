/*
 * Compose building blocks for the logo and tattoo creation screens: labelled text inputs, a prompt
 * box with a length limit, an image upload slot, selectable cards and a two-column style picker.
 * StyleSelectionSection reads the style list and the current selection from two view models and
 * filters the list by creation mode. It passes the result to StyleListContent, which renders
 * StyleCard items and gates VIP-tier styles. Colours and the accent come from LocalAppColors and
 * LocalAppState, so every composable here must run under the app theme that provides those locals.
 * The page source for analytics is passed down through LocalPageSource rather than as a parameter.
 */
// The facade name the Java pieces call these composables by.
@file:JvmName("DorraTraScreenKt2")

package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import app.logo.ui.ChatFile as CreationMode
import creation.defaultStyleCategory
import app.ui.border.activeBorder as SelectableContainer
import source.pageSourceOf
import app.logo.style.LogoStyle
import app.logo.style.StyleListLogoResponse
import app.theme.AppFonts
import app.theme.ProviderTheme.LocalAppColors
import app.theme.ComposeProviderHost.LocalProvider as LocalAppState
import theme.isDarkMode
import app.chat.state.FavoriteState
import app.chat.support.AnalyticsUtils
import errors.ErrorReporter.reportException
import app.ui.compose.AppImage
import widgets.AppTextField
import widgets.InputLengthCounter
import widgets.InputLimitBuilder
import widgets.LimitedValueChange
import widgets.LocalPageSource
import widgets.inputContainer
import app.ui.compose.noRippleClickable

/**
 * Shows a title above a single-line bordered field, with `lines` used as the string resource id of
 * the title. The outer modifier adds 30dp of top space and 16dp on each side, so the caller should
 * not pad again. Edits go straight to onValueChanged, so the caller owns the text and must feed
 * the new value back through `value` for the field to change.
 */
@Composable
fun StyledTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    lines: Int,
    enabled: Boolean,
    onClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier
            .padding(top = 30.dp)
            .padding(horizontal = 16.dp),
    ) {
        Text(text = stringResource(lines), style = AppFonts.regularStyle(fontSize = 16.sp))
        val textStyle = TextStyle(
            color = LocalAppColors.current.inputText,
            fontSize = 14.sp,
            fontFamily = AppFonts.regular,
        )
        AppTextField(
            modifier = Modifier.inputContainer(
                borderColor = LocalAppState.current.accentColor,
                shape = RoundedCornerShape(12.dp),
                borderWidth = 1.dp,
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 16.dp),
                onClick = {},
            ),
            value = value,
            onValueChange = onValueChanged,
            textStyle = textStyle,
            singleLine = true,
            onClick = onClick,
            placeholder = { Text(text = "", style = textStyle) },
        )
    }
}

/**
 * Shows the style picker for one creation mode and fills whatever height its parent column leaves,
 * because the grid box uses weight(1f). The list comes from styleViewModel. The highlighted style
 * comes from screenViewModel's per-mode flow, so the two view models stay the single source of
 * truth and this composable only forwards taps.
 */
@Composable
fun StyleSelectionSection(
    styleViewModel: DorraTraStyleViewModel,
    screenViewModel: DorraTraViewModel,
    creationMode: CreationMode,
    gridState: LazyGridState,
    scrollState: PaddingValues,
    modifier: Modifier,
    titleRes: Int? = null,
    subtitle: String? = null,
    subtitleRes: Int? = null,
    onInputChanged: () -> Unit,
) {
    // Both flows are collected as Compose state, so a new style list or a new selection recomposes
    // the section without any manual refresh.
    val styleListState by styleViewModel.styles.collectAsState()
    val screenState by screenViewModel.getScreenStateFlow(creationMode).collectAsState()
    Column(modifier = modifier) {
        // An explicit titleRes always wins, and otherwise the title follows the mode: tattoo gets
        // the tattoo heading and every other mode gets the logo heading.
        Text(
            text = stringResource(
                titleRes
                    ?: if (creationMode == CreationMode.Tattoo) R.string.choose_tattoo_style else R.string.choose_logo_style,
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp,
            fontFamily = AppFonts.bold,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                fontFamily = AppFonts.regular,
            )
        }
        // The gap above the grid grows from 10dp to 16dp when a subtitle is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (subtitle != null) 16.dp else 10.dp)
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, a small spinner is centred in the box; on success, the filtered
            // styles are handed to the grid.
            when (styleListState) {
                FavoriteState.Loading -> LoadingIndicator()
                is FavoriteState.Result<*> -> {
                    // The function name becomes the analytics page source for every style click
                    // inside this section.
                    val funcName = when (creationMode) {
                        CreationMode.Logo -> "func_logo_maker"
                        CreationMode.Tattoo -> "func_ai_tattoo"
                        else -> {
                            reportException("$creationMode does not have a style list")
                            ""
                        }
                    }
                    // Tattoo shows one category only; logo shows the logo category plus category 2
                    val styles = ((styleListState as? FavoriteState.Result<*>)?.value as? StyleListLogoResponse)?.styles?.filter { style ->
                        if (creationMode == CreationMode.Tattoo) {
                            // In tattoo mode, subtitleRes takes precedence over the mode's default
                            // category. If both are null, no style passes the filter, so the grid
                            // receives an empty list and shows the retry button.
                            val categoryId = subtitleRes ?: defaultStyleCategory(creationMode)
                            categoryId != null && style.categoryId == categoryId
                        } else {
                            // For example, if defaultStyleCategory(Logo) returned 5, styles with
                            // category 5 or 2 are kept. If it returned null, only category 2
                            // survives.
                            val logoCategoryId = defaultStyleCategory(CreationMode.Logo)
                            (logoCategoryId != null && style.categoryId == logoCategoryId) || style.categoryId == 2
                        }
                    }
                    // StyleListContent reads LocalPageSource when it builds its click events, so
                    // it must stay inside this provider.
                    CompositionLocalProvider(LocalPageSource provides pageSourceOf(funcName)) {
                        // The view model is updated before onInputChanged runs, so that callback
                        // already sees the new selection. A null style list from a missing payload
                        // also leads to the retry button.
                        StyleListContent(
                            state = gridState,
                            selected = screenState.selectedStyle,
                            list = styles,
                            scrollState = scrollState,
                            onRetry = styleViewModel::loadStyles,
                            onSelect = { style ->
                                screenViewModel.selectStyle(creationMode, style)
                                onInputChanged()
                            },
                            onClickVip = {},
                        )
                    }
                }
                // Before the first load (Idle) the box stays empty.
                else -> {}
            }
        }
    }
}

/**
 * Draws one selectable style tile. The 1dp border is always laid out and only becomes transparent
 * when the tile is unselected, so selecting a tile does not change its size. The current
 * `selected` flag is passed back with the style, which lets the caller tell a first tap from a
 * repeat tap.
 */
@Composable
fun StyleCard(
    style: LogoStyle,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelect: (LogoStyle, Boolean) -> Unit,
) {
    val shape = RoundedCornerShape(14.dp)
    val colors = LocalAppColors.current
    val accentColor = LocalAppState.current.accentColor
    SelectableContainer(selected) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, if (selected) accentColor else Color.Transparent, shape)
                .noRippleClickable { onSelect(style, selected) },
        ) {
            Text(text = style.name, color = colors.textPrimary)
        }
    }
}

/**
 * A selectable row whose label comes from the `enabled` string resource. Selection is shown only
 * by tinting the accent colour behind it: 0.4 alpha in dark mode, 0.2 in light mode, and fully
 * transparent when unselected. Because the background and the click handler come before the
 * padding, both cover the padded area as well. The 24dp secondary target appears only when
 * enabledFlag is true and onSecondaryClick is non-null.
 */
@Composable
fun ClickableCard(
    selected: Boolean,
    modifier: Modifier,
    enabled: Int,
    enabledFlag: Boolean,
    onSecondaryClick: (() -> Unit)?,
    onClick: () -> Unit,
) {
    val alpha = if (isDarkMode()) 0.4f else 0.2f
    val colors = LocalAppColors.current
    val accentColor = LocalAppState.current.accentColor
    SelectableContainer(selected) {
        Row(
            modifier = modifier
                .background(accentColor.copy(alpha = if (selected) alpha else 0f), RoundedCornerShape(12.dp))
                .noRippleClickable(onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(enabled), color = colors.textPrimary, modifier = Modifier.weight(1f))
            if (enabledFlag && onSecondaryClick != null) {
                Box(modifier = Modifier.size(24.dp).noRippleClickable(onSecondaryClick))
            }
        }
    }
}

/**
 * An upload slot that shows a placeholder until an image path is given, then shows the image with
 * a delete badge in the top-end corner. `width` sets the size of the add icon, and `height` sets
 * the horizontal padding around the placeholder column.
 */
@Composable
// The Dp parameters would otherwise mangle the JVM name that LogoPickerLambda calls.
@JvmName("ImageUploadBox")
fun ImageUploadBox(
    modifier: Modifier,
    imagePath: String?,
    selected: Boolean,
    enabled: Boolean,
    labelRes: Int = R.string.tap_to_upload_image,
    labelText: Int? = null,
    width: Dp = 48.dp,
    height: Dp = 0.dp,
    onSelectImage: () -> Unit,
    onDeleteImage: () -> Unit,
) {
    // When enabled, the whole box opens the picker; when disabled, the box itself adds no click
    // handler.
    Box(
        modifier = modifier
            .inputContainer(contentPadding = PaddingValues(0.dp), onClick = {})
            .then(if (enabled) Modifier.noRippleClickable(onSelectImage) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // An empty string counts the same as null, so an empty path shows the placeholder rather
        // than a broken image.
        if (!imagePath.isNullOrEmpty()) {
            AppImage(imagePath, Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp)))
            // The delete badge has its own click handler, so a tap on it calls onDeleteImage
            // instead of the box's select handler.
            Image(
                painter = painterResource(R.drawable.ic_photo_delete),
                contentDescription = stringResource(R.string.delete),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 12.dp)
                    .size(24.dp)
                    .noRippleClickable(onDeleteImage),
            )
        } else {
            // The placeholder column carries its own click to onSelectImage. The 6dp gap between
            // icon and labels is applied only when a second label exists.
            Column(
                modifier = Modifier
                    .noRippleClickable(onSelectImage)
                    .padding(horizontal = height),
                verticalArrangement = Arrangement.spacedBy(if (labelText != null) 6.dp else 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val colors = LocalAppColors.current
                Icon(
                    painter = painterResource(R.drawable.ic_photo_add),
                    contentDescription = null,
                    modifier = Modifier.size(width),
                    tint = colors.iconTint,
                )
                Text(text = stringResource(labelRes), style = AppFonts.mediumStyle(fontSize = 14.sp))
                labelText?.let {
                    Text(
                        text = stringResource(it),
                        color = colors.textSecondary,
                        fontSize = 12.sp,
                        fontFamily = AppFonts.regular,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * A fixed two-column grid of style cards, or a retry button when the list is null or empty. On a
 * 360dp-wide screen each card gets (360 − 16 − 16 − 12) / 2 = 158dp, and five styles fill three
 * rows with one card on the last. Style names are used as item keys and must be unique, because
 * the lazy grid rejects duplicate keys.
 */
@Composable
fun StyleListContent(
    state: LazyGridState,
    selected: LogoStyle?,
    list: List<LogoStyle>?,
    scrollState: PaddingValues,
    onRetry: () -> Unit,
    onSelect: (LogoStyle) -> Unit,
    onClickVip: (LogoStyle) -> Unit,
) {
    // Local copy of the selection so a tapped card highlights at once; keying it on list and
    // selected resets it whenever the caller supplies a new list or selection.
    val selectedState = remember(list, selected) { mutableStateOf(selected) }
    if (!list.isNullOrEmpty()) {
        val context = LocalContext.current
        val pageSource = LocalPageSource.current
        // The bottom content padding is taken from scrollState, so the last row can scroll clear
        // of that inset.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 3.dp,
                end = 16.dp,
                bottom = scrollState.calculateBottomPadding(),
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // isVip is read inside each item from Compose state, so a change in VIP status
            // recomposes the cards and the gating below uses the current value.
            items(list, key = { it.name }) { style ->
                val isVip = LocalAppState.current.isVip.value
                StyleCard(
                    style = style,
                    selected = selectedState.value == style,
                    onSelect = { clickedStyle, isSelected ->
                        AnalyticsUtils.logEventWithCommonParams(
                            AnalyticsUtils.createEventBundle(pageSource, "logo", clickedStyle.name),
                            "ac_res_click",
                        )
                        // Tier 1 styles are for VIP users only
                        if (clickedStyle.tier == 1 && !isVip) {
                            // A locked style that is already selected does nothing on a repeat
                            // tap. Otherwise, the billing screen opens and the local and
                            // view-model selection stay unchanged.
                            if (!isSelected) {
                                context.startActivity(Constants.getBillingIntent(context, "logo"))
                                onClickVip(clickedStyle)
                            }
                        } else {
                            // The local highlight is set before onSelect so the tapped card shows
                            // as selected even before the view model's flow emits.
                            selectedState.value = clickedStyle
                            onSelect(clickedStyle)
                        }
                    },
                )
            }
        }
    } else {
        // The retry button calls onRetry, which StyleSelectionSection wires to
        // styleViewModel.loadStyles.
        Text(
            text = stringResource(R.string.try_again),
            modifier = Modifier
                .background(LocalAppState.current.accentColor, CircleShape)
                .noRippleClickable(onRetry)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            color = LocalAppColors.current.textOnAccent,
            fontSize = 15.sp,
            fontFamily = AppFonts.regular,
        )
    }
}

/**
 * A small white spinner, 20dp wide with a 2dp stroke, shown while the style list loads.
 */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator(
        modifier = Modifier.size(20.dp),
        color = Color.White,
        strokeWidth = 2.dp,
    )
}

/**
 * A multi-line prompt box with a text area above a toolbar that holds an optional expand toggle, a
 * character counter and a randomize chip. The text area takes all the height left after the
 * toolbar because of weight(1f). The caller owns the text and receives limited edits through
 * onTextChanged.
 */
@Composable
fun PromptInputField(
    modifier: Modifier,
    text: String,
    hint: String,
    onRandomPrompt: () -> Unit,
    enabled: Boolean = false,
    expanded: Boolean = false,
    onExpand: (() -> Unit)?,
    onInputClick: (() -> Unit)?,
    onTextChanged: (String) -> Unit,
) {
    // The limiting change handler is built once per composition entry rather than on every
    // recomposition. Its 1000-character maximum matches the counter shown in the toolbar, so the
    // counter never shows more than its limit.
    val onValueChange = remember {
        val builder = InputLimitBuilder()
        builder.maxLength(1000)
        builder.finalOnValueChanged = onTextChanged
        if (builder.finalOnValueChanged == null) {
            throw IllegalArgumentException("finalOnValueChanged must be set")
        }
        LimitedValueChange(builder, 0)
    }
    val accentColor = LocalAppState.current.accentColor
    val colors = LocalAppColors.current
    Column(
        modifier = modifier.inputContainer(
            backgroundColor = colors.inputBackground,
            borderColor = accentColor,
        ),
    ) {
        val textStyle = TextStyle(
            color = colors.inputText,
            fontSize = 14.sp,
            fontFamily = AppFonts.regular,
        )
        Box(modifier = Modifier.weight(1f)) {
            // autoFocus follows `expanded`, so opening the expanded view focuses the field.
            AppTextField(
                modifier = Modifier.fillMaxSize(),
                value = text,
                onValueChange = onValueChange,
                textStyle = textStyle,
                autoFocus = expanded,
                onClick = onInputClick,
                placeholder = { Text(text = hint, style = textStyle) },
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The toggle appears only when onExpand is supplied; `enabled` picks between the
            // collapse and expand icons and their spoken descriptions.
            if (onExpand != null) {
                Image(
                    painter = painterResource(if (enabled) R.drawable.ic_full_down else R.drawable.ic_logo_full_screen),
                    contentDescription = stringResource(
                        if (enabled) R.string.collapse_prompt_input else R.string.expand_prompt_input,
                    ),
                    modifier = Modifier.size(24.dp).noRippleClickable(onExpand),
                )
            }
            // The weighted spacer pushes the counter and the randomize chip to the end of the
            // toolbar, whether or not the toggle is present.
            Spacer(modifier = Modifier.weight(1f))
            InputLengthCounter(text.length, 1000)
            Row(
                modifier = Modifier
                    .height(24.dp)
                    .background(colors.chipBackground, RoundedCornerShape(6.dp))
                    .noRippleClickable(onRandomPrompt)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_creation_star),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                )
                Text(
                    text = stringResource(R.string.randomize),
                    color = accentColor,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.medium,
                )
            }
        }
    }
}

/**
 * Puts a title and a single-line field side by side in one bordered container, with a 10dp gap
 * between them. The keyboard's Done action is requested only when `enabled` is true; otherwise
 * null keyboard options are passed to AppTextField.
 */
@Composable
fun LabeledTextField(
    title: String,
    value: String,
    enabled: Boolean,
    onValueChanged: (String) -> Unit,
) {
    Row(
        modifier = Modifier.inputContainer(
            borderColor = LocalAppState.current.accentColor,
            shape = RoundedCornerShape(12.dp),
            borderWidth = 1.dp,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 16.dp),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = AppFonts.regularStyle(fontSize = 16.sp))
        val textStyle = TextStyle(
            color = LocalAppColors.current.inputText,
            fontSize = 14.sp,
            fontFamily = AppFonts.regular,
        )
        Spacer(modifier = Modifier.width(10.dp))
        AppTextField(
            modifier = Modifier,
            value = value,
            onValueChange = onValueChanged,
            textStyle = textStyle,
            singleLine = true,
            keyboardOptions = if (enabled) KeyboardOptions(imeAction = ImeAction.Done) else null,
            onClick = {},
            placeholder = { Text(text = "", style = textStyle) },
        )
    }
}

/**
 * Stacks a title, a 10dp gap and a bordered field. Modifiers from `modifier` are applied before
 * the container styling, so they wrap outside the border and padding. `enabled` is passed as the
 * field's singleLine flag, so false allows the text to wrap onto more lines. `style` is the
 * English name of the signature style the form belongs to; the field does not show it.
 */
@Composable
fun LabeledInputField(
    label: String,
    modifier: Modifier,
    placeholder: String,
    detailsText: String,
    enabled: Boolean = true,
    style: String?,
    modifyText: (String) -> Unit,
) {
    Column {
        Text(text = label, style = AppFonts.regularStyle(fontSize = 16.sp))
        val textStyle = TextStyle(
            color = LocalAppColors.current.inputText,
            fontSize = 14.sp,
            fontFamily = AppFonts.regular,
        )
        Spacer(modifier = Modifier.height(10.dp))
        AppTextField(
            modifier = modifier.inputContainer(
                borderColor = LocalAppState.current.accentColor,
                shape = RoundedCornerShape(12.dp),
                borderWidth = 1.dp,
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 16.dp),
            ),
            value = detailsText,
            onValueChange = modifyText,
            textStyle = textStyle,
            singleLine = enabled,
            onClick = {},
            placeholder = { Text(text = placeholder, style = textStyle) },
        )
    }
}
