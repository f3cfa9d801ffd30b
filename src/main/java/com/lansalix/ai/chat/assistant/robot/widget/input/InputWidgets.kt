/*
 * The input card pieces the floor plan prompt bar (app/floorplan/FloorPlanPromptScreen) is built
 * from, which no file held: cardClickable, the card look (background colour, border, shape and
 * inner padding) with a click that shows a ripple or not, and InputSection, the prompt's text
 * field with its placeholder while empty. The prompt bar's callers pass editable true where the
 * prompt is being edited in a sheet (the result screen's regenerate sheet), false on the setting
 * step; an editable field takes the focus when it is first shown.
 */
package com.lansalix.ai.chat.assistant.robot.widget.input

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/** A card: clipped to shape, filled with color, bordered, padded inside, and clickable. */
fun Modifier.cardClickable(
    color: Color,
    borderColor: Color,
    shape: Shape,
    borderWidth: Dp,
    contentPadding: PaddingValues,
    showRipple: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this
        .clip(shape)
        .background(color, shape)
        .border(borderWidth, borderColor, shape)
        .clickable(
            interactionSource = interactionSource,
            indication = if (showRipple) LocalIndication.current else null,
            onClick = onClick,
        )
        .padding(contentPadding)
}

/**
 * The text field of an input card: text as given, every edit to onTextChange, the placeholder
 * while the text is empty; disabled input ignores typing.
 */
@Composable
fun InputSection(
    modifier: Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    textStyle: TextStyle,
    editable: Boolean,
    enabled: Boolean,
    placeholder: @Composable () -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    val focusRequester = remember { FocusRequester() }
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        textStyle = textStyle,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Box {
                if (text.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        },
    )
    if (editable) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
