/*
 * Draws the brush ring at point, a marker that BrushLayout moves to the touch position during a
 * stroke and recentres afterwards; onSizeChanged starts it at the view centre.
 */
package com.lansalix.ai.chat.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class BrushPointView(context: Context, attrs: AttributeSet?): View(context, attrs, 0) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    lateinit var brushLayout: BrushLayout
    val point: PointF = PointF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        point.set(w/2f, h/2f)
    }

    override fun onDraw(canvas: Canvas) {
        val brushSize = brushLayout.brushSize
        // The paint is reconfigured for fill and then stroke on every draw, giving the same ring
        // as the magnifier: a fill to brushSize/2 - 6 and a 6px stroke whose outer edge is
        // brushSize/2.
        paint.apply {
            color = Color.parseColor("#33"+"000000")
            style = Paint.Style.FILL
        }
        canvas.drawCircle(point.x, point.y, (brushSize/2)-6f, paint)
        paint.apply {
            strokeWidth = 6f
            color = Color.parseColor("#ffffff")
            style = Paint.Style.STROKE
        }
        canvas.drawCircle(point.x, point.y, (brushSize/2)-(6f/2), paint)
    }

}
