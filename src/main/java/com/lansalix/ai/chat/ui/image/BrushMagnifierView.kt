/*
 * Draws a rounded window showing the BrushLayout's content centred on the current touch point,
 * framed by a border, with the brush ring at its centre. BrushLayout sets touchX and touchY and
 * invalidates this view on each move. onSizeChanged builds bounds and clipPath, which onDraw
 * reuses for the fill, the clip and the border.
 */
package com.lansalix.ai.chat.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lansalix.ai.chat.assistant.robot.R

class BrushMagnifierView(context: Context, attrs: AttributeSet?): View(context, attrs, 0) {
    private val borderWidth = context.resources.getDimensionPixelSize(R.dimen.magnifier_border_width).toFloat()
    private val borderRadius = context.resources.getDimensionPixelSize(R.dimen.magnifier_border_radius).toFloat()
    private val clipPath = Path() // Path for clipping
    private val bounds = RectF()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.grey_20)
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.grey_00)
        style = Paint.Style.STROKE
        strokeWidth = borderWidth // Độ dày viền
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    lateinit var brushLayout: BrushLayout

    var touchX = 0f
    var touchY = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Strokes are centred on the path, so insetting by half the border width keeps the whole
        // border inside the view; a 4px border on a 200px view gives bounds from 2 to 198.
        val inset = borderWidth / 2
        bounds.set(inset, inset, w - inset, h - inset) // Giảm diện tích để viền không bị mất

        // Rewinding first keeps a single rounded shape in the path after repeated size changes.
        clipPath.rewind()
        clipPath.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Vẽ nền
        canvas.drawRoundRect(bounds, borderRadius, borderRadius, fillPaint)
        // Clip theo hình bo tròn
        canvas.save()
        canvas.clipPath(clipPath)
        // Dịch chuyển nội dung để phóng to đúng vị trí touch
        canvas.translate(-touchX + width / 2f, -touchY + height / 2f)
        brushLayout.draw(canvas)
        canvas.restore()
        // Vẽ viền bên ngoài
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, borderRadius, borderRadius, borderPaint)
        val centerX = width / 2f
        val centerY = height / 2f
        val brushSize = brushLayout.brushSize

        dotPaint.apply {
            color = Color.parseColor("#33"+"000000")
            style = Paint.Style.FILL
        }
        // The fill reaches radius brushSize/2 - 6, and the 6px stroke centred 3px further out
        // spans to exactly brushSize/2; with brushSize 80 that is a fill of radius 34 and a ring
        // from 34 to 40.
        canvas.drawCircle(centerX, centerY, (brushSize/2)-6f, dotPaint)
        dotPaint.apply {
            strokeWidth = 6f
            color = Color.parseColor("#ffffff")
            style = Paint.Style.STROKE
        }
        canvas.drawCircle(centerX, centerY, (brushSize/2)-(6f/2), dotPaint)
    }
}
