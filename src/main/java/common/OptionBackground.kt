/*
 * An option card's outline and fill (app.theme.Background) drawn on a modifier: the regenerate
 * sheet's mode cards (app/ui/callbacks/AidResultRegenerateSheetKt.kt) call it by this name; it is
 * app.ui.compose's applyBorder.
 */
package common

import androidx.compose.ui.Modifier
import app.theme.Background
import app.ui.compose.applyBorder

fun Modifier.optionBackground(style: Background): Modifier = applyBorder(style)
