/*
 * Drawing surface for the removal editor. A zoomable container hosts LayerCanvasView, which paints
 * the document scaled to fit along with erase or restore strokes, selected object masks and object
 * outlines. CursorView is a 100dp loupe in a top corner that repaints the container centred on the
 * finger. Both inner views read this class's mutable state (layer, settings, scale, touch point,
 * strokePath, pathActive) while drawing. Nothing here redraws when that state changes, so whoever
 * changes it must invalidate. endStroke hands the finished stroke to onPathCommitted, and
 * onSizeChanged reruns fitToLayer.
 */
package app.removeobject

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.otaliastudios.zoom.ZoomLayout
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class DrawingOverlayView(context: Context) : FrameLayout(context) {

	@JvmField
	val zoomView = ZoomLayout(context)
	@JvmField
	val canvasView = LayerCanvasView(context)
	val cursorView = CursorView(context)
	/**
	 * Holds the stroke in original-bitmap coordinates, because LayerCanvasView draws it after
	 * scaling by scale. It is reused across strokes and rewound by endStroke.
	 */
	@JvmField
	val strokePath = Path()
	val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG)

	@JvmField
	var layer: RemoveObjectDocument? = null
	@JvmField
	var settings = RemoveObjectUiState()
	@JvmField
	var drawing = false
	@JvmField
	var pathActive = false
	@JvmField
	var touchX = 0f
	@JvmField
	var touchY = 0f
	@JvmField
	var scale = 1f
	@JvmField
	var previewOnly = false
	var maskColor = 0
	var autoColor = 0
	var cursorColor = 0
	var fillColor = 0
	var cursorBackgroundColor = 0
	var showCursor = false
	/**
	 * Receives a copy of the stroke and its width in original-bitmap pixels.
	 */
	var onPathCommitted: (Path, Float) -> Unit = { _, _ -> }
	@JvmField
	var onItemSelected: (Int) -> Unit = {}

	init {
		clipChildren = true
		zoomView.setMinZoom(1f)
		zoomView.setMaxZoom(3f)
		zoomView.setOverScrollHorizontal(true)
		zoomView.setOverScrollVertical(true)
		zoomView.setOverPinchable(true)
		zoomView.setFlingEnabled(false)
		zoomView.setOneFingerScrollEnabled(false)
		// 1x1 placeholder until fitToLayer sizes the canvas to the layer.
		zoomView.addView(canvasView, LayoutParams(1, 1))
		zoomView.setOnTouchListener(MaskTouchListener(this))
		addView(zoomView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
		addView(cursorView, LayoutParams(dpToPx(100), dpToPx(100), Gravity.TOP or Gravity.START).apply {
			setMargins(dpToPx(16), dpToPx(16), dpToPx(16), 0)
		})
		cursorView.visibility = INVISIBLE
	}

	fun endStroke(commit: Boolean) {
		if (commit && pathActive && !strokePath.isEmpty) {
			// The path is copied because strokePath is rewound right after. The width converts
			// screen pixels to bitmap pixels: brush 40, realZoom 2 and scale 0.25 give 80.
			onPathCommitted(Path(strokePath), settings.brushSize / zoomView.realZoom / scale)
		}
		pathActive = false
		strokePath.rewind()
		cursorView.visibility = INVISIBLE
	}

	// Moves the magnifier to the opposite side when the touch point lies underneath it.
	fun updateCursorPosition() {
		// In RTL, START is the right edge, so distance is measured from there. The loupe flips to
		// END when the touch lies within its size plus 24dp of that corner; e.g. at density 1 a
		// touch at (50, 80) is inside the 124px zone.
		val left = (if (layoutDirection == LAYOUT_DIRECTION_RTL) width - touchX else touchX) < cursorView.width + dpToPx(24) && touchY < cursorView.height + dpToPx(24)
		(cursorView.layoutParams as LayoutParams).gravity = Gravity.TOP or if (left) Gravity.END else Gravity.START
		// Reassigning the params makes the view request layout, so the new gravity applies.
		cursorView.layoutParams = cursorView.layoutParams
		cursorView.visibility = VISIBLE
		cursorView.invalidate()
	}

	fun fitToLayer() {
		val original = layer?.original ?: return
		// Before the first layout the size is zero; the post from onSizeChanged retries later.
		if (width <= 0 || height <= 0) return
		// Fits the whole image inside the view: a 1080x1920 view and a 4000x3000 image give scale
		// 0.27 and a 1080x810 canvas.
		scale = minOf(width / original.width.toFloat(), height / original.height.toFloat())
		val targetWidth = (original.width * scale).roundToInt().coerceAtLeast(1)
		val targetHeight = (original.height * scale).roundToInt().coerceAtLeast(1)
		canvasView.layoutParams = LayoutParams(targetWidth, targetHeight)
		// If canvasView still has to lay out with its new params, the engine call waits for that
		// layout, and the listener removes itself so it runs only once.
		if (canvasView.isLaidOut && !canvasView.isLayoutRequested) {
			zoomView.engine.setContentSize(canvasView.width.toFloat(), canvasView.height.toFloat(), true)
			zoomView.cancelAnimations()
		} else {
			canvasView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					viewRef: View,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int
				) {
					viewRef.removeOnLayoutChangeListener(this)
					zoomView.engine.setContentSize(viewRef.width.toFloat(), viewRef.height.toFloat(), true)
					zoomView.cancelAnimations()
				}
			})
		}
	}

	override fun dispatchDraw(canvas: Canvas) {
		super.dispatchDraw(canvas)
		// Drawn after the children so the brush circle sits on top; outside a stroke, showCursor
		// shows it at the centre.
		if (pathActive || showCursor) {
			drawCursor(canvas, if (pathActive) touchX else width / 2f, if (pathActive) touchY else height / 2f)
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// Posted so the new sizing runs after the current layout pass instead of during it.
		post { fitToLayer() }
	}

	fun drawCursor(canvas: Canvas, x: Float, y: Float) {
		cursorPaint.color = fillColor
		cursorPaint.style = Paint.Style.FILL
		canvas.drawCircle(x, y, settings.brushSize / 2f, cursorPaint)
		cursorPaint.color = cursorColor
		cursorPaint.style = Paint.Style.STROKE
		cursorPaint.strokeWidth = dpToPx(2).toFloat()
		canvas.drawCircle(x, y, settings.brushSize / 2f, cursorPaint)
	}

	fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

	inner class LayerCanvasView(context: Context) : View(context) {
		override fun onDraw(canvas: Canvas) {
			val path = strokePath
			val zoom = zoomView
			val current = layer ?: return
			val original = current.original
			canvas.save()
			canvas.scale(scale, scale)
			if (previewOnly) {
				canvas.drawBitmap(original, 0f, 0f, null)
				canvas.restore()
				return
			}
			current.drawPreview(canvas)
			if (pathActive && settings.brushMode == BrushMode.RESTORE) {
				// Restore preview: the stroke is drawn into an offscreen layer and the original is
				// drawn over it with SRC_IN, so only original pixels under the stroke show.
				val restoreToCount = canvas.saveLayer(0f, 0f, original.width.toFloat(), original.height.toFloat(), null)
				val restorePaint = Paint(Paint.ANTI_ALIAS_FLAG)
				restorePaint.color = cursorColor
				restorePaint.style = Paint.Style.STROKE
				restorePaint.strokeCap = Paint.Cap.ROUND
				restorePaint.strokeJoin = Paint.Join.ROUND
				// Same width conversion as endStroke, so the preview matches the committed stroke.
				restorePaint.strokeWidth = settings.brushSize / zoom.realZoom / scale
				canvas.drawPath(path, restorePaint)
				canvas.drawBitmap(original, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
				canvas.restoreToCount(restoreToCount)
			}
			val erasingStroke = pathActive && settings.brushMode == BrushMode.ERASE
			val activeItems = settings.objects.mapNotNull { item -> item.takeUnless { settings.removedIds.contains(it.id) } }
			if (current.hasErasures() || erasingStroke || settings.selectedIds.isNotEmpty()) {
				// The group is faded once by maskColor's alpha when the layer is restored, rather
				// than each shape separately.
				val restoreToCount2 = canvas.saveLayerAlpha(0f, 0f, original.width.toFloat(), original.height.toFloat(), Color.alpha(maskColor))
				val color = androidx.core.graphics.ColorUtils.setAlphaComponent(maskColor, 255)
				current.drawErasures(canvas, color)
				if (erasingStroke) {
					val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG)
					erasePaint.color = color
					erasePaint.style = Paint.Style.STROKE
					erasePaint.strokeCap = Paint.Cap.ROUND
					erasePaint.strokeJoin = Paint.Join.ROUND
					erasePaint.strokeWidth = settings.brushSize / zoom.realZoom / scale
					canvas.drawPath(path, erasePaint)
				}
				// Each selected, non-removed object's mask is stretched over the full original
				// size.
				activeItems.filter { settings.selectedIds.contains(it.id) }.forEach { item ->
					canvas.drawBitmap(
						item.colorMask,
						null,
						RectF(0f, 0f, original.width.toFloat(), original.height.toFloat()),
						maskPaint
					)
				}
				canvas.restoreToCount(restoreToCount2)
			}
			if (settings.mode == AssistantMode.AUTO) {
				activeItems.forEach { item ->
					cursorPaint.color = autoColor
					cursorPaint.style = Paint.Style.STROKE
					// Divided by scale and zoom so the outline stays about 1dp on screen at any
					// zoom.
					cursorPaint.strokeWidth = dpToPx(1) / scale / zoom.realZoom
					canvas.drawRect(item.bounds, cursorPaint)
				}
			}
			canvas.restore()
		}
	}

	inner class CursorView(context: Context) : View(context) {
		override fun onDraw(canvas: Canvas) {
			val bounds = RectF(1f, 1f, width - 1f, height - 1f)
			canvas.save()
			canvas.clipPath(Path().apply {
				addRoundRect(bounds, dpToPx(6).toFloat(), dpToPx(6).toFloat(), Path.Direction.CW)
			})
			canvas.drawColor(cursorBackgroundColor)
			// Shifts the content so the touch point lands at the loupe's centre. Touch and
			// zoomView coordinates match because zoomView fills the overlay from its origin.
			canvas.translate(width / 2f - touchX, height / 2f - touchY)
			zoomView.draw(canvas)
			canvas.restore()
			cursorPaint.color = cursorColor
			cursorPaint.style = Paint.Style.STROKE
			cursorPaint.strokeWidth = dpToPx(2).toFloat()
			canvas.drawRoundRect(bounds, dpToPx(6).toFloat(), dpToPx(6).toFloat(), cursorPaint)
			// Drawn here because zoomView.draw does not include the brush circle that the overlay
			// adds in dispatchDraw.
			drawCursor(canvas, width / 2f, height / 2f)
		}
	}
}
