/*
 * The app's one-row text input, as InputComposables.kt's textField lays it out: a full-width row
 * with an optional outlined background and inner padding, the text field taking the space left,
 * then the optional content after it (a send button, for instance). The hint shows while the
 * text is empty; a tap anywhere on the row focuses the field while it is enabled; requestFocus
 * focuses it once on entry; the IME action clears focus, and onFocusLost runs when the field
 * loses focus. A single-line field defaults to one line, a multi-line one to no line limit.
 * Java screens call it as InputComposablesKt.InputField / textField with the arguments in this
 * order.
 */
@file:JvmName("InputComposablesKt")

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.Background
import app.theme.ProviderTheme

@Composable
@JvmName("InputField")
fun InputField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    contentPadding: PaddingValues? = PaddingValues(0.dp),
    backgroundStyle: Background?,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    requestFocus: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions? = null,
    onFocusLost: (() -> Unit)?,
    hint: (@Composable () -> Any?)?,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    decoration: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    var focused by remember { mutableStateOf(false) }
    // The field keeps its own selection; the caller's text always wins, with the selection
    // clamped to it.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    val selection = fieldValue.selection
    val shown = TextFieldValue(
        value,
        TextRange(minOf(selection.start, value.length), minOf(selection.end, value.length)),
        fieldValue.composition
    )
    LaunchedEffect(requestFocus) {
        if (requestFocus) focusRequester.requestFocus()
    }
    var rowModifier = modifier.fillMaxWidth()
    if (backgroundStyle != null) {
        rowModifier = rowModifier
            .border(backgroundStyle.borderStroke, backgroundStyle.shape)
            .background(backgroundStyle.background, backgroundStyle.shape)
    }
    rowModifier = rowModifier.padding(contentPadding ?: PaddingValues(0.dp))
    if (enabled) {
        rowModifier = rowModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { focusRequester.requestFocus() }
    }
    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
        BasicTextField(
            value = shown,
            onValueChange = {
                fieldValue = it
                if (it.text != value) onValueChange(it.text)
            },
            modifier = Modifier
                .weight(1f)
                .onFocusChanged {
                    if (focused && !it.isFocused) onFocusLost?.invoke()
                    focused = it.isFocused
                }
                .focusRequester(focusRequester),
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions
                ?: KeyboardOptions(imeAction = if (singleLine) ImeAction.Default else ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            cursorBrush = SolidColor(ProviderTheme.LocalAppColors.current.accent),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    if (value.isEmpty() && hint != null) hint()
                    if (decoration != null) decoration(innerTextField) else innerTextField()
                }
            }
        )
        trailingContent?.invoke(this)
    }
}

/** The same field under the textField name other Java screens call. */
@Composable
@JvmName("textField")
fun textField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    contentPadding: PaddingValues? = PaddingValues(0.dp),
    backgroundStyle: Background?,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    requestFocus: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions? = null,
    onFocusLost: (() -> Unit)?,
    hint: (@Composable () -> Any?)?,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    decoration: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) = InputField(
    modifier, value, onValueChange, textStyle, contentPadding, backgroundStyle, singleLine,
    maxLines, minLines, requestFocus, enabled, keyboardOptions, onFocusLost, hint,
    trailingContent, visualTransformation, decoration
)

/**
 * The "current/max" counter under a capped field, as InputComposables.kt's characterCount draws
 * it: the text turns to color (the palette's error red unless given) once the count reaches the
 * cap. Java screens call it as InputComposablesKt.characterCount with the color as packed bits.
 */
@Composable
@JvmName("characterCount")
fun characterCount(
    characterCount: Int,
    maxCharacters: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = app.theme.AppTextStyles.hint,
    color: androidx.compose.ui.graphics.Color = app.theme.ColorPalette.error,
) {
    val style = if (characterCount >= maxCharacters && color != androidx.compose.ui.graphics.Color.Unspecified) {
        textStyle.copy(color = color)
    } else {
        textStyle
    }
    androidx.compose.material3.Text(text = "$characterCount/$maxCharacters", modifier = modifier, style = style)
}
