/*
 * Small shared Compose parts the TellaVia (style fusion) screen names: the app's modal bottom
 * sheet, a plain prompt text field with a placeholder, and click modifiers for a filled container
 * and for an icon.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ripple
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.ProviderTheme

/**
 * The app's modal bottom sheet, as GalleryPickerSheet draws it: below the status bar, the sheet background
 * of the theme, the default drag handle; onDismissRequest runs on every dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = ProviderTheme.LocalAppColors.current.sheetBackground,
        scrimColor = Color(0x99000000),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = content,
    )
}

/**
 * A bare text field for prompts: the text in textStyle, a cursor of the text's colour, and the
 * placeholder shown while value is empty.
 */
@Composable
fun PromptTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    readOnly: Boolean = false,
    placeholder: @Composable () -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        cursorBrush = SolidColor(textStyle.color),
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Box {
                if (value.isEmpty()) placeholder()
                innerTextField()
            }
        },
    )
}

/**
 * A filled, clipped container that takes clicks over its whole shape and pads its content.
 */
fun Modifier.clickableContainer(
    color: Color,
    shape: Shape,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
): Modifier = clip(shape)
    .background(color, shape)
    .clickableSimple(onClick)
    .padding(contentPadding)

/**
 * A click on an icon: an unbounded ripple around it and the button role.
 */
fun Modifier.iconClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        role = Role.Button,
        onClick = onClick,
    )
}
