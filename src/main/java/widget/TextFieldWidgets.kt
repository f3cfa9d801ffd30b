/*
 * A plain multi-line prompt field and a modifier that hides a view. textField keeps the text
 * being edited in its own state, so typing shows at once even when the caller hears of changes
 * later (through a debouncer); when the caller's text changes to something else, such as a clear,
 * the field takes it over. The keyboard's action is Done, which calls onDone, and placeholder is
 * drawn while the field is empty. hideIf keeps the view's space but draws it fully transparent.
 */
package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.ProviderTheme

@Composable
fun textField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = TextStyle.Default,
    onDone: () -> Unit = {},
    placeholder: @Composable () -> Unit = {},
) {
    var value by remember { mutableStateOf(TextFieldValue(text)) }
    LaunchedEffect(text) {
        if (text != value.text) value = TextFieldValue(text)
    }
    BasicTextField(
        value = value,
        onValueChange = {
            val changed = it.text != value.text
            value = it
            if (changed) onValueChange(it.text)
        },
        modifier = modifier,
        textStyle = textStyle,
        cursorBrush = SolidColor(ProviderTheme.LocalAppColors.current.accent),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        decorationBox = { innerTextField ->
            Box {
                if (value.text.isEmpty()) placeholder()
                innerTextField()
            }
        }
    )
}

fun Modifier.hideIf(hide: Boolean): Modifier = if (hide) alpha(0f) else this
