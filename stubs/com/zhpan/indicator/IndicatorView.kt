/*
 * Stand-in for com.zhpan.indicator.IndicatorView of the ViewPagerIndicator library
 * (com.github.zhpanvip:viewpagerindicator), which is not served here. Draws one slider per page
 * in a row: circles for CIRCLE, rounded bars for DASH and ROUND_RECT, the current page's slider
 * in the checked colour and width. Slide animations are left out.
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * Measures and paints the slider row from mIndicatorOptions, never reading slideProgress:
 * onMeasure sums (pages−1) normal widths, one checked width and (pages−1) gaps, so 3 pages of
 * width 8 with checked 16 and gap 4 give 40 px plus padding, and onDraw advances by those same
 * widths.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private fun sliderWidth(page: Int): Float {
        val o = mIndicatorOptions
        return if (page == o.currentPosition) o.checkedSliderWidth else o.normalSliderWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val o = mIndicatorOptions
        val pages = o.pageSize
        if (pages <= 1 && !o.showIndicatorOneItem) {
            setMeasuredDimension(0, 0)
            return
        }
        val height = if (o.indicatorStyle == IndicatorStyle.CIRCLE) {
            maxOf(o.normalSliderWidth, o.checkedSliderWidth)
        } else {
            o.sliderHeight
        }
        val width = o.normalSliderWidth * (pages - 1) + o.checkedSliderWidth + o.sliderGap * (pages - 1)
        setMeasuredDimension(width.toInt() + paddingLeft + paddingRight, height.toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val o = mIndicatorOptions
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (page in 0 until o.pageSize) {
            val w = sliderWidth(page)
            paint.color = if (page == o.currentPosition) o.checkedSliderColor else o.normalSliderColor
            if (o.indicatorStyle == IndicatorStyle.CIRCLE) {
                canvas.drawCircle(left + w / 2, top + maxOf(o.normalSliderWidth, o.checkedSliderWidth) / 2, w / 2, paint)
            } else {
                rect.set(left, top, left + w, top + o.sliderHeight)
                val radius = if (o.indicatorStyle == IndicatorStyle.ROUND_RECT) o.sliderHeight / 2 else 0f
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
            left += w + o.sliderGap
        }
    }
}
