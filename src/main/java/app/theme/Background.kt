/*
 * Bundles a border stroke, fill color and shape so that one value describes a surface's outline
 * and fill.
 */
package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

data class Background(
    val borderStroke: BorderStroke,
    val background: Color,
    val shape: Shape
)
