/*
 * Background of the page back/forward buttons under a PDF preview (the signature save screen):
 * the theme's chip background, behind the dark arrow icons.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ProviderTheme

val PageButtonBackground: Color
    @Composable get() = ProviderTheme.LocalAppColors.current.chipBackground
