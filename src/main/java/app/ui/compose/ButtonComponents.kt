/*
 * The Java call forms of the shared buttons, under the class the decompiled restart lambdas call
 * them by: the labelled button with its loading state (LabeledTextWrapper, LabeledTextWrapperAlt;
 * LoadingButton of ComposeExtAliases.kt, with its defaults), the dialog's cancel and action
 * buttons (ClickableWrapper; ActionButtons) and the loading cover (PreviewContent).
 */
@file:JvmName("ButtonComponents")

package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import theme.BrandTheme

@Composable
@JvmName("LoadingButton")
fun LoadingButtonJavaForm(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    enabledColor: Color = BrandTheme.LocalBrandColors.current.brandColor,
    disabledColor: Color = ProviderTheme.LocalAppColors.current.disabledButtonColor,
    icon: (@Composable RowScope.() -> Unit)? = null,
    onDisabledClick: (() -> Unit)? = null,
    fontSize: TextUnit = 16.sp,
    disabledAlpha: Float = 0.4F,
    onClick: () -> Unit,
) = LoadingButton(
    text, modifier, enabled, loading, enabledColor, disabledColor, icon, onDisabledClick, fontSize,
    disabledAlpha, onClick
)

/** The action and cancel buttons of a dialog. */
@Composable
@JvmName("ActionButtons")
fun ActionButtonsJavaForm(action: String, onCancel: () -> Unit, onAction: () -> Unit) {
    ActionButtons(action, onCancel, onAction)
}

/** The loading cover, in the (flags, composer) form of a composable without arguments. */
@JvmName("LoadingIndicator")
fun LoadingIndicatorButtonForm(changed: Int, composer: Composer) = LoadingIndicatorJava(changed, composer)
