/*
 * Draws a horizontal speed picker whose positions run from 0.25 to 4.0 in steps of 0.25, with a
 * round thumb carrying the current speed as text. The selection is held only as a tick index, and
 * value converts it to and from a speed, snapping and clamping on set. onLayout has to run before
 * drawing or touch handling give sensible results, since it sizes the thumb and fixes the vertical
 * centre and text baseline both use. Dragging maps the finger to the nearest index and reports
 * changes through the listener, and right-to-left layouts mirror both drawing and touch.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import java.text.DecimalFormat
import kotlin.math.min
import kotlin.math.roundToInt
import app.chat.support.dpToPx

class VoiceSpeedTicksView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var minValue: Float = 0.25f
    private var maxValue: Float = 4.0f
    private var step: Float = 0.25f
    /**
     * 15 steps, so valid indices run 0 to 15 and 16 ticks are drawn.
     */
    private var tickCount: Int = ((maxValue - minValue) / step).roundToInt()
    private var thumbRadius: Float = dpToPx(20f).toFloat()

    private val thumbColor = resources.getColor(R.color.bottom_dialog_voice_speed_thumb)
    private val textColor = resources.getColor(R.color.bottom_dialog_voice_text)
    private val tickColor = resources.getColor(R.color.bottom_dialog_voice_speed_tick)
    private val tickTextColor = resources.getColor(R.color.bottom_dialog_voice_speed_tick_text)

    private var index = 0
    private var centerY = 0f
    private var textY = 0f

    var value: Float
        get() = minValue + index * step
        set(value) {
            // Snaps to the nearest step and clamps, e.g. 1.1 gives (0.85 / 0.25) = 3.4, rounded to
            // index 3 and read back as 1.0; setting it redraws but never calls the listener.
            index = ((value - minValue) / step)
                .roundToInt()
                .coerceIn(
                    0,
                    tickCount
                )
            invalidate()
        }

    private var onValueChangedListener: ((Float) -> Unit)? = null

    /**
     * Keeps one or two decimals, so 1 shows as 1.0, 1.5 as 1.5 and 0.25 as 0.25.
     */
    private val valueFormat = DecimalFormat("0.##").apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 2
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dpToPx(1.5).toFloat()
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            11f,
            AiChatApplication.instance.resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
        // Inside this apply, setLayerType resolves to the view rather than the Paint, putting the
        // whole view on a software layer so the thumb's shadow layer is rendered.
        setLayerType(
            LAYER_TYPE_SOFTWARE,
            null
        )
    }

    fun setOnValueChangedListener(block: (Float) -> Unit) {
        onValueChangedListener = block
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tmpFloat = width.toFloat()
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL

        // In RTL, tickEnd lies left of tickStart, so availableWidth is negative and positions grow
        // leftwards.
        val tickStart = if (isRtl) tmpFloat - paddingRight - thumbRadius else paddingLeft + thumbRadius
        val tickEnd = if (isRtl) paddingLeft + thumbRadius else tmpFloat - paddingRight - thumbRadius

        val position = index * step / (maxValue - minValue)
        val availableWidth = tickEnd - tickStart
        val thumbX = tickStart + position * availableWidth

        val format = valueFormat
        val mPaint = paint

        var n = 0
        while (n <= tickCount) {
            val currentValue = minValue + n * step
            val currentPosition = (currentValue - minValue) / (maxValue - minValue)
            val tickX = tickStart + currentPosition * availableWidth

            // Multiples of 0.25 are exact in binary floating point, so these remainder tests hold:
            // whole values get a text label, half values a 16 dp line and quarter values an 8 dp
            // line.
            val isHalf = ((2 * currentValue) % 1f == 0f)
            val isWhole = (currentValue % 1f == 0f)

            if (isWhole) {
                val text = format.format(currentValue)
                mPaint.measureText(text)
                mPaint.color = tickTextColor
                canvas.drawText(text, tickX, textY, mPaint)
            } else {
                mPaint.color = tickColor
                val h = dpToPx(if (isHalf) 16f else 8f) / 2
                canvas.drawLine(tickX, centerY - h, tickX, centerY + h, mPaint)
            }

            if (n == tickCount) break
            n++
        }

        mPaint.color = thumbColor
        // The shadow is set only for the circle and cleared right after, so the text drawn on top
        // now and the ticks on the next frame stay unshadowed.
        mPaint.setShadowLayer(12f, 0f, 4f, Color.argb(60, 0, 0, 0))
        canvas.drawCircle(thumbX, centerY, thumbRadius, mPaint)
        mPaint.clearShadowLayer()

        // (index + 1) * step equals value because minValue equals step, e.g. index 3 shows 1.0x.
        val currentConfigValue = format.format((index + 1) * step)
        mPaint.color = textColor
        canvas.drawText("${currentConfigValue}x", thumbX, textY, mPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val availableWidth = width - (paddingStart + paddingEnd)
        val segmentWidth = availableWidth.toFloat() / tickCount
        val maxRadiusHeight = (height - (paddingTop + paddingBottom)) / 2f
        // The thumb may not exceed one tick segment or half the content height, e.g. 300 px wide
        // with no padding gives 20 px segments, and 32 px high gives 16 px, so the radius is 16.
        thumbRadius = min(segmentWidth, maxRadiusHeight)
        centerY = height / 2f + (paddingTop - paddingBottom) / 2f
        val metrics = paint.fontMetrics
        // fontMetrics top is negative and bottom positive, so this baseline centres the glyph box
        // on centerY.
        textY = centerY - (metrics.bottom + metrics.top) / 2f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking the gesture while the thumb is dragged;
                // returning true on DOWN keeps the following MOVE events coming.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            else -> {
                // UP, CANCEL and other actions release the parent and go to the base View without
                // changing the value.
                parent?.requestDisallowInterceptTouchEvent(false)
                return super.onTouchEvent(event)
            }
        }

        val start = paddingLeft + thumbRadius
        val end = width - paddingRight - thumbRadius
        // Too narrow to slide, so the event is consumed and the index kept.
        if (end <= start) return true

        val x = event.x.coerceIn(start, end)
        var ratio = (x - start) / (end - start)
        if (layoutDirection == LAYOUT_DIRECTION_RTL) ratio = 1f - ratio

        // Reduces to ratio * 15 rounded, so a finger at the midpoint gives 7.5, rounded up to
        // index 8, value 2.25.
        val newIndex = ((minValue + ratio * (maxValue - minValue) - minValue) / step).roundToInt()
            .coerceIn(
                0,
                tickCount
            )
        // The listener fires only when the index actually moves, not on every MOVE event.
        if (newIndex != index) {
            index = newIndex
            invalidate()
            onValueChangedListener?.invoke(value)
        }
        return true
    }
}
