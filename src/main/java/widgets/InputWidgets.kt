/*
 * The input widgets that the logo maker's composables (ui/dorratra/screen/DorraTraScreenKt2.kt)
 * call by these names, on the app's shared form pieces (common/ResultFormFields.kt): a text field
 * that also reports taps, can take the focus when it is shown and takes keyboard options; the
 * bordered box around a field; the prompt's length cap and its "length/cap" counter; and the page
 * source that the style grid tags its click events with.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.noRippleClickable
import common.CharacterCounter
import common.TextInputLimiter

/**
 * The analytics page source (the function's title) of the screen part it is provided to; the
 * style grid reads it when it logs a style click.
 */
val LocalPageSource = staticCompositionLocalOf { "" }

/**
 * A plain text field with a placeholder shown while it is empty. A tap on the field (a press
 * released inside it) also goes to onClick, and with autoFocus the field takes the focus when it
 * enters the composition.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    singleLine: Boolean = false,
    autoFocus: Boolean = false,
    keyboardOptions: KeyboardOptions? = null,
    onClick: (() -> Unit)? = null,
    placeholder: @Composable () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val currentOnClick by rememberUpdatedState(onClick)
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) currentOnClick?.invoke()
        }
    }
    if (autoFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Box {
                if (value.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        },
    )
}

/**
 * The bordered box around a field: the fill, then a border of the given width and colour, both in
 * the shape, a tap anywhere in it to onClick, then the content padding. Left out, the colours,
 * the padding and the 1dp border are those of the app's shared field box (inputFieldBorder), on
 * the input background.
 */
fun Modifier.inputContainer(
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    borderWidth: Dp = 1.dp,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    onClick: (() -> Unit)? = null,
): Modifier = composed {
    val colors = LocalAppColors.current
    val clicked = this
        .clip(shape)
        .background(backgroundColor ?: colors.inputBackground, shape)
        .border(borderWidth, borderColor ?: colors.outlineColor, shape)
    (if (onClick != null) clicked.noRippleClickable(onClick) else clicked).padding(contentPadding)
}

/** The length cap every prompt edit passes through (longer text is cut to the cap). */
class InputLimitBuilder {
    private val limiter = TextInputLimiter()

    /** Where each capped edit goes. */
    var finalOnValueChanged: ((String) -> Unit)? by limiter::finalOnValueChanged

    fun maxLength(length: Int) = limiter.setMaxLength(length)

    fun onValueChange(text: String) = limiter.onValueChange(text)
}

/**
 * The field's change handler over a length cap: each edit goes through the cap to its
 * finalOnValueChanged. Kind 0 is the only kind its callers make.
 */
class LimitedValueChange(private val builder: InputLimitBuilder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = builder.onValueChange(text)
}

/** The "length/cap" counter of a capped field, in the secondary text colour. */
@Composable
fun InputLengthCounter(count: Int, max: Int) {
    CharacterCounter(
        count,
        max,
        Modifier,
        TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 12.sp, fontFamily = AppFonts.regular),
    )
}
