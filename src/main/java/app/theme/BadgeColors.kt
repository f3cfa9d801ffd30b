/*
 * Colours of the small numbered badge drawn over a reference image (TellaVia's reference row): a
 * half-transparent black circle with a white number, readable over any photo.
 */
package app.theme

import androidx.compose.ui.graphics.Color

val BadgeBackgroundColor: Color = Color(0x80000000)

val BadgeTextColor: Color = Color.White
