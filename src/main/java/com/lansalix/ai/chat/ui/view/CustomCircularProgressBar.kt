/*
 * Draws a ring: a full background circle and, on top of it, a progress arc that starts at the top
 * and runs clockwise for progress × 360 degrees. setProgress stores the fraction and redraws,
 * while the color and width setters only change the paints used on the next draw.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.lansalix.ai.chat.assistant.robot.R

import kotlin.math.min

class CustomCircularProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
  
  // 内部圆的背景画笔
  private val bgPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    // Both paints start at 10 px. setStokeWidth changes both together, so the radius inset in
    // onDraw stays correct.
    strokeWidth = 10f
    color = context.resources.getColor(R.color.invite_friends_circle_bg)
  }
  
  // 进度画笔
  private val progressPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    strokeWidth = 10f
    color = context.resources.getColor(R.color.invite_friends_circle_progress)
    strokeCap = Paint.Cap.ROUND
  }
  
  // 进度(0..1)
  private var progress = 0f
  
  private val rect = RectF()
  
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // For a 100×60 view, the center is (50, 30) and the radius is 30 − 5 = 25, so the ring sits in
    // the rect (25, 5, 75, 55).
    val centerX = width / 2f
    val centerY = height / 2f
    // 取半径的更小值，保证圆心以中心为基准
    val radius = min(centerX, centerY) - bgPaint.strokeWidth / 2
    
    // 构造绘制圆环的区域
    rect.set(
      centerX - radius,
      centerY - radius,
      centerX + radius,
      centerY + radius
    )
    
    // 绘制背景圆环
    canvas.drawArc(rect, -90f, 360f, false, bgPaint)
    
    // 绘制进度圆环(从-90度开始, 顺时针到progress*360度)
    canvas.drawArc(rect, -90f, 360f * progress, false, progressPaint)
  }
  
  fun setBgColor(color: Int) {
    bgPaint.color = color
  }
  
  /**
   * No clamping is done. For example, 0.25 sweeps 90 degrees, from the top to the right.
   */
  fun setProgress(p: Float) {
    progress = p
    invalidate()
  }
  
  /**
   * Without invalidate, the new color appears on the next redraw, such as after setProgress.
   */
  fun setProgressColor(color: Int) {
    progressPaint.color = color
  }
  
  fun setStokeWidth(width: Float) {
    bgPaint.strokeWidth = width
    progressPaint.strokeWidth = width
  }
}
