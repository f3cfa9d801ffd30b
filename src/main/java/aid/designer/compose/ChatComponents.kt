/*
 * Builds the Compose pieces of a text-input panel: a bounded multiline field with a clear button,
 * a character counter and an optional trailing control, plus a segmented option selector.
 * SearchField does not hold the text; it reports edits upward through onTextChanged, and only for
 * values within its character cap. ShowPopup chooses between a removable image row
 * (ShowMessageRow) when errorRes is non-empty and an add button (ResultBottomBar) otherwise.
 * Removal reports false through onValueChange and the add button reports true. ShowOptionsColumn
 * draws every string of a ValueSpace and highlights the one that matches its current member.
 */
@file:JvmName("ChatComponents")

package aid.designer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.poppinsBold
import app.theme.poppinsRegular
import app.theme.regularTextStyle
import widgets.LocalPageSource as LocalPageName
import app.ui.compose.SubcomposeImage
import app.ui.compose.characterCount
import app.ui.compose.clickableNoRipple
import app.ui.compose.clickableSimple
import widgets.inputContainer
import app.ui.compose.inputPrimaryTwo
import app.ui.border.activeBorder as SelectableItem
import choice.ValueSpace
import com.lansalix.ai.chat.assistant.robot.R

/**
 * text is a string resource id. The click handler is attached only when allowMoreImages is true,
 * so with false the pill is still drawn but ignores taps. Padding comes after background and
 * click, so both cover the padded area.
 */
@Composable
@JvmName("addPhotoButton")
fun ResultBottomBar(
    text: Int,
    allowMoreImages: Boolean,
    onSubmitClick: () -> Unit
) {
    val colors = LocalAppColors.current

    Row(
        modifier = Modifier.wrapContentSize()
            .background(colors.primary, RoundedCornerShape(8.dp))
            .then(if (allowMoreImages) Modifier.clickableSimple(onSubmitClick) else Modifier)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_photo_add),
            contentDescription = "",
            modifier = Modifier.height(16.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(text),
            color = colors.textPrimary,
            fontSize = 12.sp,
            fontFamily = poppinsBold
        )
    }
}

@Composable
@JvmName("showPopup")
fun SearchField(
    text: String,
    hint: String,
    errorRes: String,
    errorRes2: List<String>,
    maxLength: Int,
    setValueOnSubmit: Boolean = true,
    error: Boolean = false,
    isEnabled: Boolean = true,
    onValueChange: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit
) {

    // The cap is a fixed 500 held in state. maxLength does not limit input; it is forwarded to
    // ShowPopup as the resource id for the add button's label.
    val maxCharacters = remember { mutableIntStateOf(500) }
    val isFocused = remember { mutableStateOf(false) }

    // highlights the given keywords, if there are any
    val errorWrapper = remember(errorRes2) {
        // Rebuilt only when the errorRes2 list changes; with an empty list the text is drawn
        // unchanged.
        if (errorRes2.isEmpty()) VisualTransformation.None else SensitiveWordHighlighter(errorRes2)
    }

    val colors = LocalAppColors.current

    Column(
        modifier = Modifier.fillMaxWidth().height(176.dp)
            .inputContainer(
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(16.dp, 20.dp, 16.dp, 14.dp),
                onClick = {}
            )
    ) {
        val pageName = LocalPageName.current
        inputPrimaryTwo(
            modifier = Modifier.fillMaxWidth().weight(1f),
            value = text,
            onValueChange = { value ->
                if (value.length <= maxCharacters.intValue) {
                    onTextChanged(value)
                }
                isFocused.value = pageName.isNotEmpty()
            },
            textStyle = TextStyle(
                color = colors.textInput,
                fontSize = 14.sp,
                fontFamily = poppinsRegular
            ),
            enabled = isEnabled,
            onFocused = { isFocused.value = pageName.isNotEmpty() },
            placeholder = {
                if (text.isEmpty()) {
                    // The placeholder appears only while the caller's text is empty.
                    Text(text = hint, style = regularTextStyle(LocalAppColors.current.disabled))
                }
            },
            visualTransformation = errorWrapper
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_plant_close),
                contentDescription = "",
                modifier = Modifier.padding(end = 10.dp).size(16.dp).clickableNoRipple { onTextChanged("") },
                tint = if (text.isEmpty()) colors.disabled else colorResource(R.color.svg_solid)
            )
            // The counter shows text.length against the cap. Its weight and the Spacer's weight
            // split the leftover width evenly.
            characterCount(
                characterCount = text.length,
                maxCharacters = maxCharacters.intValue,
                modifier = Modifier.weight(1f),
                textStyle = regularTextStyle(colors.disabled)
            )
            Spacer(modifier = Modifier.weight(1f))
            // When setValueOnSubmit is false, the trailing control is left out entirely rather
            // than hidden.
            if (setValueOnSubmit) {
                ShowPopup(
                    errorRes = errorRes,
                    errorRes2 = maxLength,
                    error = error,
                    onValueChange = onValueChange
                )
            }
        }
    }
}

@Composable
fun ShowPopup(
    errorRes: String,
    errorRes2: Int,
    error: Boolean,
    onValueChange: (Boolean) -> Unit
) {
    // Used as the ShowMessageRow height in dp: 28 when error is true, 20 otherwise.
    val leftPadding = if (error) 28f else 20f
    // thumbnail of the attached image, or the add-photo button
    SubcomposeLayout { constraints ->
        val placeables = subcompose(Unit) {
            // errorRes serves as the image text passed to ShowMessageRow. error sets that row's
            // height and alignment, and it also enables clicks on ResultBottomBar.
            if (errorRes.isNotEmpty()) {
                ShowMessageRow(
                    icon = errorRes,
                    iconSize = leftPadding,
                    showText = error,
                    onRemove = { onValueChange(false) }
                )
            } else {
                ResultBottomBar(
                    text = errorRes2,
                    allowMoreImages = error,
                    onSubmitClick = { onValueChange(true) }
                )
            }
        }.map { it.measure(constraints) }
        // Only one child is emitted, so the layout takes its size; for example, a 90×28 child
        // gives a 90×28 layout. The 0 fallback applies only to an empty list.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(width, height) {
            // Every child goes at the origin, so extra children would overlap rather than line up.
            placeables.forEach { it.place(0, 0) }
        }
    }
}

@Composable
@JvmName("messageRow")
fun ShowMessageRow(
    icon: String,
    iconSize: Float,
    showText: Boolean,
    onRemove: () -> Unit
) {
    val appColors = LocalAppColors.current
    // iconSize fixes the row height, so whatever the image measures, the row is clipped to 20 or
    // 28 dp minus the 4 dp vertical padding on each side.
    Row(
        modifier = Modifier.height(iconSize.dp)
            .background(appColors.cardBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = if (showText) Alignment.CenterVertically else Alignment.Top
    ) {
        // removable photo
        SubcomposeImage(
            text = icon,
            modifier = if (showText) {
                // With showText the thumbnail is forced to 20 dp and centred vertically.
                Modifier.size(20.dp).clip(RoundedCornerShape(3.5.dp))
            } else {
                // Without showText the image keeps its own measured size, top-aligned, and is
                // bounded by the fixed row height.
                Modifier.clip(RoundedCornerShape(3.dp))
            },
            alpha = 1f,
            contentScale = ContentScale.Crop
        )

        // clear icon
        Icon(
            painter = painterResource(R.drawable.ic_plant_close),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .clickableSimple(onRemove),
            tint = appColors.disabled
        )
    }
}

/**
 * Draws the options in a horizontal row. spacing sets the row height in dp, and spacingSize is the
 * fill colour of the selected item.
 */
@Composable
@JvmName("ChoiceRow")
fun ShowOptionsColumn(
    option: ValueSpace<String>,
    modifier: Modifier = Modifier,
    spacing: Float = 39f,
    spacingSize: Color = LocalAppColors.current.primary,
    hasDivider: Boolean = false,
    onClick: (String) -> Unit
) {
    val options = option.current
    val items = option.values
    val colors = LocalAppColors.current

    Row(
        modifier = modifier.fillMaxWidth()
            .height(spacing.dp)
            .background(colors.optionsBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 2.dp, vertical = if (hasDivider) 2.dp else 3.dp)
            .selectableGroup()
    ) {
        // Selection compares the current member's value with each string, so duplicate strings
        // would all appear selected.
        items.forEachIndexed { index, item ->
            // check if this option is currently selected
            val isSelected = options is ValueSpace.Member.Some<*> && options.value == item
            // The callback receives the item string, not its index, and fires again when the
            // already-selected item is tapped.
            val onItemClick = { onClick(item) }
            // text option item
            SelectableItem(isSelected) {
                Box(
                    modifier = Modifier
                        .background(
                            if (isSelected) spacingSize else Color.Transparent,
                            RoundedCornerShape(6.dp)
                        )
                        .clickableSimple(onItemClick)
                        .padding(horizontal = if (hasDivider) 12.dp else 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item,
                        color = colors.textPrimary,
                        fontSize = 12.sp,
                        fontFamily = if (isSelected) poppinsBold else poppinsRegular
                    )
                }
            }
            // divider or spacing between items, except after the last one
            if (index != items.lastIndex) {
                // The divider between items at index and index+1 turns transparent when either
                // neighbour is selected. nextSelected checks the member's index while isSelected
                // checks value equality. For example, with A, B, C and B current at index 1, the
                // divider after A hides through nextSelected and the one after B through
                // isSelected, so no divider shows.
                if (hasDivider) {
                    // hidden next to the selected item
                    val nextSelected = options is ValueSpace.Member.Some<*> && options.index == index + 1
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .width(1.dp)
                            .height(12.dp)
                            .background(if (!isSelected && !nextSelected) colors.divider else Color.Transparent)
                    )
                } else {
                    // Without dividers, a 3 dp gap separates the items instead.
                    Spacer(modifier = Modifier.width(3.dp))
                }
            }
        }
    }
}
