/*
 * The font weights the screens set on text besides their font family, under the names they use,
 * and the title's weight as the family that carries it (Poppins semibold, as Typography.titleWeight).
 */
package theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.theme.Typography

object AppFontWeights {
    @JvmField val Medium = FontWeight.Medium
    @JvmField val SemiBold = FontWeight.SemiBold
    @JvmField val Bold = FontWeight.Bold

    @JvmField val medium = Medium
    @JvmField val semiBold = SemiBold
    @JvmField val bold = Bold

    @JvmField val title: FontFamily = Typography.titleWeight
}
