/*
 * The stroke setters the reference grid's cells call on a border style: a width in dp and a
 * colour (BorderStyle.setStroke). border sets the selected cell's stroke, putStroke the others'.
 */
package app.tellavia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.border.BorderStyle

fun BorderStyle.border(width: Int, color: Color) = setStroke(width.dp, color)

fun BorderStyle.putStroke(width: Int, color: Color) = setStroke(width.dp, color)
