/*
 * The colour the start pages' images fade into under their titles: the black of the start
 * screens' background.
 */
package theme

import androidx.compose.ui.graphics.Color

val StartGradientColor: Color = Color.Black
