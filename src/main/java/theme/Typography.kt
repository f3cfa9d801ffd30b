/*
 * The theme's text styles under the names the decompiled compose pieces call from package theme:
 * textStyle is app.theme.Typography's medium style (colour and size packed, 0 colour for the
 * primary text colour, alignment as its int).
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.Typography

@Composable
fun textStyle(color: Long, fontSize: Long, textAlign: Int): TextStyle =
    Typography.mediumTextStyleJvm(color, fontSize, textAlign)
