/*
 * Draws a five-step horizontal slider for the chat font size level and lets the user drag or tap
 * to choose a step. fontLevel holds the step from 0 to 4 and cursorX holds the free cursor
 * position. onDraw places the cursor from the level whenever cursorX holds the -1 sentinel, and
 * onTouchEvent moves it with the finger and snaps it to a step when the gesture ends. A changed
 * level is handed to MMKV with key_font_value, reported to analytics and announced through
 * onValueChanged. FontScale turns that level into a text scale factor.
 */
package com.lansalix.ai.chat.ui.view

import app.ui.callbacks2.AnalyticsLogger
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lansalix.ai.chat.assistant.robot.R
import com.tencent.mmkv.MMKV
import app.chat.support.dpToPx

class ChatFontSizeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val selectedPaint = Paint()
    private val unselectedPaint = Paint()
    var onValueChanged: (() -> Unit)? = null
    /**
     * Five ticks give four gaps, so stepSpacing is the slider width divided by 4 using integer
     * division.
     */
    private val stepCount = 5
    /**
     * Index of the chosen step, 0 to 4, matching the tick positions.
     */
    private var fontLevel: Int = MMKV.j().e(2, "key_font_value")
    /**
     * -1 is a sentinel meaning the cursor must be recomputed from fontLevel on the next draw; size
     * and layout-direction changes reset it.
     */
    private var cursorX = -1f
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val strokeWidth = 3.dpToPx().toFloat()
        //画笔仅通过不同的颜色表示范围
        selectedPaint.color = resources.getColor(R.color.font_size_select)
        selectedPaint.strokeWidth = strokeWidth
        unselectedPaint.color = resources.getColor(R.color.font_size_unselect)
        unselectedPaint.strokeWidth = strokeWidth
        //游标圆心使用
        cursorPaint.color = resources.getColor(R.color.font_size_cursor)
        //设置控件可点击
        isClickable = true
        isFocusable = true

        post { invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cs = canvas.save()
        val isLayoutRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        if (isLayoutRtl) {
            // The canvas is mirrored around its centre, so the drawing below keeps left-to-right
            // coordinates and the slider appears reversed; onTouchEvent mirrors touches the same
            // way.
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }

        val centerY = height.toFloat() / 2
        val sliderWidth = width - paddingStart - paddingEnd
        // Width 400 with 20 px padding on each side gives sliderWidth 360 and stepSpacing 90, so
        // level 2 puts the cursor at 20 + 180 = 200.
        val stepSpacing = sliderWidth / (stepCount - 1)

        if (cursorX == -1f)
            cursorX = (paddingStart + (fontLevel * stepSpacing)).toFloat()

        //绘制选中的线段
        canvas.drawLine(paddingStart.toFloat(), centerY, cursorX, centerY, selectedPaint)

        //绘制未选中的线段
        canvas.drawLine(cursorX, centerY, (width - paddingEnd).toFloat(), centerY, unselectedPaint)

        //绘制刻度
        val tickHeight = 5.dpToPx().toFloat()//确保刻度是整数像素
        for (i in 0 until stepCount) {
            //实际X坐标
            val tickX = (paddingStart + (i * stepSpacing)).toFloat()
            // Ticks at or left of the cursor use the selected colour, so the tick under the cursor
            // counts as selected.
            if (tickX <= cursorX) {
                //根据刻度是否在游标的左侧选择画笔
                canvas.drawLine(tickX, centerY - tickHeight, tickX, centerY + tickHeight, selectedPaint)
            } else {
                canvas.drawLine(tickX, centerY - tickHeight, tickX, centerY + tickHeight, unselectedPaint)
            }
        }

        val cursorRadius = 12.dpToPx()//游标半径，以dp为单位
        canvas.drawCircle(cursorX, centerY, cursorRadius.toFloat(), cursorPaint)

        canvas.restoreToCount(cs)
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        cursorX = -1f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cursorX = -1f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var touchX = event.x
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // Matches the flipped canvas: on a 400 px wide view a touch at x=100 becomes 300.
            touchX = width - event.x
        }
        // Down and move in the padding are consumed but change nothing, so a drag that leaves the
        // track leaves the cursor where it last was; up or cancel there is clamped to the track so
        // the cursor still snaps to a step.
        if (touchX < paddingStart || touchX > width - paddingEnd) {
            if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL) {
                return true
            }
            touchX = touchX.coerceIn(paddingStart.toFloat(), (width - paddingEnd).toFloat())
        }

        when (event.action) {
            // Down and move follow the finger without snapping, and the level updates as soon as
            // the nearest step changes.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                cursorX = touchX
                invalidate()
                val sliderWidth = width - paddingStart - paddingEnd
                val stepSpacing = sliderWidth / (stepCount - 1)
                val touchDiff = touchX - paddingStart
                // Each step owns half a spacing on either side of its tick. With stepSpacing 90, a
                // touchDiff of 150 falls between 135 and 225 and gives 2, and anything past 315
                // gives 4. An exact boundary such as 45 goes to the lower step because earlier
                // branches are checked first.
                val newValue = when {
                    0f <= touchDiff && touchDiff <= 0.5f * stepSpacing -> 0
                    1.5f * stepSpacing >= touchDiff && touchDiff >= 0.5f * stepSpacing -> 1
                    2.5f * stepSpacing >= touchDiff && touchDiff >= 1.5f * stepSpacing -> 2
                    3.5f * stepSpacing >= touchDiff && touchDiff >= 2.5f * stepSpacing -> 3
                    else -> 4
                }

                // Storing, reporting and the callback run only on a real change, so dragging
                // within one step's band does not repeat them.
                if (fontLevel != newValue) {
                    MMKV.j().l(newValue, "key_font_value")
                    reportFontSize(newValue)
                    onValueChanged?.invoke()
                }
                fontLevel = newValue
            }

            else -> {
                // Any other action, such as up or cancel, computes the level the same way and then
                // snaps the cursor onto that step's tick.
                cursorX = touchX
                val sliderWidth = width - paddingStart - paddingEnd
                val stepSpacing = sliderWidth / (stepCount - 1)
                val touchDiff = touchX - paddingStart
                val newValue = when {
                    0f <= touchDiff && touchDiff <= 0.5f * stepSpacing -> 0
                    1.5f * stepSpacing >= touchDiff && touchDiff >= 0.5f * stepSpacing -> 1
                    2.5f * stepSpacing >= touchDiff && touchDiff >= 1.5f * stepSpacing -> 2
                    3.5f * stepSpacing >= touchDiff && touchDiff >= 2.5f * stepSpacing -> 3
                    else -> 4
                }
                // Snap the cursor to the selected step
                cursorX = (paddingStart + newValue * stepSpacing).toFloat()

                if (fontLevel != newValue) {
                    MMKV.j().l(newValue, "key_font_value")
                    reportFontSize(newValue)
                    onValueChanged?.invoke()
                }
                fontLevel = newValue
                invalidate()
            }
        }
        return true
    }

    object FontScale {
        /**
         * Levels map to multipliers 0.25 apart, from 0.5 to 1.5; level 2 and any value outside 0
         * to 4 give 1.0.
         */
        fun getFontScale(): Float {
            val level = MMKV.j().e(2, "key_font_value")
            return when(level){
                0 -> 0.5f
                1 -> 0.75f
                2 -> 1f
                3 -> 1.25f
                4 -> 1.5f
                else -> 1f
            }
        }
    }

    companion object {
        internal const val DEFAULT_FLAG = 0
        fun reportFontSize(level:Int){
            // Level 2 maps to null, so choosing the middle size logs nothing; the other levels
            // pass offsets from -2 to +2 to AnalyticsLogger together with "status" and
            // "ac_chatai_fontsize".
            val status = when(level){
                0 -> "-2"
                1 -> "-1"
                3 -> "+1"
                4 -> "+2"
                else -> null
            }
            status?.let {
                AnalyticsLogger.logEvent("status",it,"ac_chatai_fontsize")
            }
        }
    }
}
