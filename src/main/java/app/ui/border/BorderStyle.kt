/*
 * Holds the mutable fill and stroke that a StateSlot block sets before borderWith draws them with
 * shape.
 */
package app.ui.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 边框样式配置（背景色、描边、形状）
 */
class BorderStyle(val shape: Shape = RectangleShape) {
    var border: BorderStroke? = null

    var background: SolidColor? = null

    /**
     * 设置纯色背景
     */
    fun setColor(color: Color) {
        background = SolidColor(color)
    }

    /**
     * 设置描边，width 为 0 时不画边框
     */
    fun setStroke(width: Dp, color: Color) {
        // A negative width throws IllegalArgumentException, and a width of 0 clears any earlier
        // stroke, so setStroke(0.dp, c) after setStroke(2.dp, c) leaves no border.
        require(width >= 0.dp) { "Stroke width must not be negative" }
        border = if (width == 0.dp) null else BorderStroke(width, color)
    }

    /**
     * The setters as Java callers and some Kotlin callers reach them, with the style first and
     * the colour as a packed value (or a Color) and the stroke width in dp. setColor, applyColor
     * and color all set the fill.
     */
    companion object {
        @JvmStatic
        fun setColor(style: BorderStyle, color: Long) = style.setColor(Color(color.toULong()))

        @JvmStatic
        fun applyColor(style: BorderStyle, color: Long) = setColor(style, color)

        @JvmStatic
        fun color(style: BorderStyle, color: Long) = setColor(style, color)

        fun color(style: BorderStyle, color: Color) = style.setColor(color)

        @JvmStatic
        fun setStroke(style: BorderStyle, width: Int, color: Long) =
            style.setStroke(width.dp, Color(color.toULong()))
    }
}
