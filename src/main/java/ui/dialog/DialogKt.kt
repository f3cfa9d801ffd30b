/*
 * Wraps caller content in a Box carrying the modifier and shows it in a Compose Dialog. Only
 * securePolicy is taken from the given properties. Back presses and outside taps never dismiss the
 * window, its width follows the platform default, and its content is not fitted to system windows.
 */
package ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * 弹窗容器。
 *
 * @param modifier 用于自定义容器外观
 * @param onDismiss 关闭回调
 * @param content 弹窗内容
 */
@Composable
fun ShowDialog(
    modifier: Modifier,
    dismissOnBack: Boolean,
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) = DialogContent(dismissOnBack, onDismiss, properties) {
    // Dialog accepts no modifier, so the Box is where the modifier applies.
    Box(modifier) { content() }
}

@Composable
fun DialogContent(
    dismissOnBack: Boolean,
    onDismiss: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit
) {
    var isBackPressed12 by remember { mutableStateOf(false) }
    var isBackPressed by remember { mutableStateOf(false) }
    val localFlag: Boolean = LocalInspectionMode.current
    // Keyed on dismissOnBack, so both flags are copied again whenever it changes.
    LaunchedEffect(dismissOnBack) {
        isBackPressed = dismissOnBack
        isBackPressed12 = dismissOnBack
    }
    val dismiss = {
        isBackPressed = false
        isBackPressed12 = false
    }
    // onDismissRequest passes straight through to onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = androidx.compose.ui.window.DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = properties.securePolicy,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false,
        ),
        content = content
    )
}
