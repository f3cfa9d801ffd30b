/*
 * Colours of the small chips laid over guide images (the "tips" chip and image labels): the
 * theme's chip background and chip content colours.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ProviderTheme

val ChipColor: Color
    @Composable get() = ProviderTheme.LocalAppColors.current.chipBackground

val ChipTextColor: Color
    @Composable get() = ProviderTheme.LocalAppColors.current.chipContent
