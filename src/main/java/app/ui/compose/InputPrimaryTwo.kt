/*
 * The designer's multi-line instruction field (aid/designer/compose/ChatComponents.kt's SearchField
 * draws it inside its bordered box): a plain text field taking the box's width, the placeholder
 * drawn under the text while it is empty, the caller's visual transformation (the highlighted
 * sensitive words), and onFocused each time the field takes the focus.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.ProviderTheme

@Composable
fun inputPrimaryTwo(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    enabled: Boolean = true,
    onFocused: () -> Unit = {},
    placeholder: @Composable () -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { if (it.isFocused) onFocused() },
        enabled = enabled,
        textStyle = textStyle,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(ProviderTheme.LocalAppColors.current.accent),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                placeholder()
                innerTextField()
            }
        },
    )
}
