/*
 * Draws a centered row of banner position markers. The selected marker is a 12 dp pill at full
 * color, and the rest are 6 dp dots at 35 percent of that alpha, 6 dp apart. onMeasure and onDraw
 * share getIndicatorsWidth, so the requested size and the drawn row agree. Right-to-left layouts
 * mirror which slot is selected.
 */
package com.lansalix.ai.chat.ui.discover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lansalix.ai.chat.assistant.robot.R
import kotlin.math.roundToInt

class DiscoverBannerIndicatorsView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Plain fields with no setter logic, so a change shows only once the view is next measured or
     * drawn.
     */
    var indicatorCount: Int = 0
    var selectedIndex: Int = 0

    private val density = resources.displayMetrics.density
    private val dotSize   = 6f * density
    private val selectedWidth = 12f * density
    private val spacing    = 6f * density
    private val activeColor = ContextCompat.getColor(context, R.color.discover_banner_indicator)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = activeColor }

    private fun getIndicatorsWidth(): Float {
        if (indicatorCount == 0) return 0f
        // Counts exactly one pill: at density 2 with 3 markers, 24 + (12 + 12) * 2 = 72 px.
        return selectedWidth + (dotSize + spacing) * (indicatorCount - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = paddingLeft + (width - paddingLeft - paddingRight - getIndicatorsWidth()) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f

        var start2 = start

        for (i in 0 until indicatorCount) {
            // In RTL the first slot drawn maps to the last index; a selectedIndex outside the
            // range leaves every slot a dim dot.
            val selected = (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) indicatorCount - 1 - i else i) == selectedIndex
            val width = if (selected) selectedWidth else dotSize
            val alpha = if (selected) 1f else 0.35f
            // The paint is shared, so alpha is set for every slot: an opaque color gives 255, or
            // 255 * 0.35 = 89.25, rounded to 89.
            paint.alpha = (Color.alpha(activeColor) * alpha).roundToInt()
            // A corner radius of half the 6 dp height turns the square slot into a circle and the
            // wide one into a pill.
            canvas.drawRoundRect(start2, centerY - dotSize / 2f, start2 + width, centerY + dotSize / 2f, dotSize / 2f, dotSize / 2f, paint)
            start2 += width + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = getIndicatorsWidth().roundToInt() + paddingLeft + paddingRight
        val desiredHeight = (12f * density).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }
}
