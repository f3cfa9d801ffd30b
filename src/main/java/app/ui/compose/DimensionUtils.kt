/*
 * The size check of the image callbacks (ProgressStateCallback): a painter's intrinsic width or
 * height is usable for an aspect ratio when it is a finite number above zero (an unspecified size
 * is NaN), as the Kotlin image callbacks check before they divide.
 */
package app.ui.compose

object DimensionUtils {
    @JvmStatic
    fun isValid(value: Float): Boolean = value.isFinite() && value > 0f
}
