/*
 * The text fields of the AI designer result screen's feedback form under the names its
 * composables (app/ui/callbacks/AidResult.kt) call them by: a plain text field with a
 * placeholder shown while it is empty, the bordered box around a field (the error colour while
 * the field is invalid; a tap anywhere in it goes to onClick), the length cap that every edit
 * passes through before it reaches the form (longer text is cut to the cap, as TruncateString
 * does), and the "length/cap" counter under the details field.
 */
package common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.noRippleClickable
import theme.ErrorColor

@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    placeholder: @Composable () -> Unit = {},
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        singleLine = singleLine,
        maxLines = maxLines,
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

fun Modifier.inputFieldBorder(
    shape: Shape,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    isError: Boolean,
    onClick: () -> Unit,
): Modifier = composed {
    this
        .clip(shape)
        .border(1.dp, if (isError) ErrorColor else LocalAppColors.current.outlineColor, shape)
        .noRippleClickable(onClick)
        .padding(contentPadding)
}

/** Caps each edit at the set length before handing it to finalOnValueChanged. */
class TextInputLimiter {
    private var maxLength = Int.MAX_VALUE

    /** Where each capped edit goes. */
    var finalOnValueChanged: ((String) -> Unit)? = null

    fun setMaxLength(length: Int) {
        maxLength = length
    }

    fun onValueChange(text: String) {
        finalOnValueChanged?.invoke(if (text.length > maxLength) text.take(maxLength) else text)
    }
}

@Composable
fun CharacterCounter(count: Int, max: Int, modifier: Modifier, style: TextStyle) {
    Text(text = "$count/$max", modifier = modifier, style = style)
}
