/*
 * Shows a source bitmap stretched over the view and lets the user paint translucent round strokes
 * on it. handleTouch maps touches out of brushLayout's pan and zoom, and grows currentPath while
 * the finger moves. On release it pushes a copy of the path onto undoStack as a BrushAction.
 * onDraw replays every stored action and then the live path. brushLayout must be assigned before
 * any touch, draw or fit, because brush size, pan and zoom are read from it.
 */
package com.lansalix.ai.chat.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.image.BrushAction
import java.util.Stack
import kotlin.math.min
import kotlin.math.roundToInt

class BrushView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    val bounds = Rect()

    var sourceBm: Bitmap? = null

    private val brushPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.parseColor("#66F64B53")
        xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
    }

    // Not stored; reads always give null
    var actionChangeListener: ActionChangeListener?
        get() = null
        set(value) {}

    val currentPath = Path()
    val undoStack = Stack<BrushAction>()
    val redoStack = Stack<BrushAction>()

    private val brushSize: Float
        get() = brushLayout.brushSize
    private val panX
        get() = brushLayout.panX
    private val panY
        get() = brushLayout.panY

    private val zoom: Float
        get() = brushLayout.realZoom
    lateinit var brushLayout: BrushLayout


    /**
     * Bitmap-to-view factor set by fitBitmapToLayout. Stored stroke sizes are divided by it, and
     * drawn sizes are multiplied by it.
     */
    var scale = 1f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    var sizeCalculateListener: SizeCalculateListener? = null

    /**
     * ACTION_DOWN returns early along with other actions, so a stroke starts at the first move
     * point, not at the down point.
     */
    fun handleTouch(event: MotionEvent, tryDrawPoint: Boolean) {
        // This local scale is the zoom; the field is read as this.scale below.
        val scale = zoom
        // Map the touch point back to unzoomed, unpanned view coordinates
        val x = (event.x - panX * scale) / scale
        val y = (event.y - panY * scale) / scale

        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (currentPath.isEmpty) {
                    currentPath.moveTo(x, y)
                } else {
                    currentPath.lineTo(x, y)
                }
                invalidate()
                return
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            }

            else -> return
        }

        if (currentPath.isEmpty.not()) {
            // A copy is pushed because currentPath is rewound below. Example: brushSize 40, zoom 2
            // and scale 0.5 store a size of 40. onDraw draws it as 40 * 0.5 = 20 view units, which
            // show as 40 at zoom 2.
            undoStack.push(BrushAction(Path(currentPath), brushSize / scale / this.scale))
        } else if (tryDrawPoint) {
            currentPath.moveTo(x, y)
            currentPath.lineTo(x, y)
            undoStack.push(BrushAction(Path(currentPath), brushSize / scale / this.scale))
        }
        invalidate()
        currentPath.rewind()
    }
    val scaleMatrix = Matrix()

    override fun onDraw(canvas: Canvas) {
        val bitmap = sourceBm ?: return
        canvas.drawBitmap(bitmap, null, bounds, null)

        // Strokes go into this layer so the XOR paint acts only among strokes. Restoring the layer
        // composites it over the bitmap.
        val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        if (undoStack.isNotEmpty() || currentPath.isEmpty.not()) {
            undoStack.forEach {
                brushPaint.strokeWidth = it.size * this.scale
                canvas.drawPath(it.path, brushPaint)
            }
            brushPaint.strokeWidth = brushSize / zoom
            if (currentPath.isEmpty.not()) {
                canvas.drawPath(currentPath, brushPaint)
            }
        }

        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0, 0, w, h)
    }

    fun fitBitmapToLayout() {
        val bitmap = sourceBm ?: return
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        val rvWidth = brushLayout.width
        val rvHeight = brushLayout.height

        val widthRatio = rvWidth.toFloat() / bitmapWidth.toFloat()
        val heightRatio = rvHeight.toFloat() / bitmapHeight.toFloat()

        // Every branch yields the smaller ratio, so the bitmap fits inside brushLayout and keeps
        // its aspect ratio. Example: a 2000x1000 bitmap in a 1000x1000 layout takes the last
        // branch, giving scale 0.5 and size 1000x500.
        val scale = if (bitmapWidth >= rvWidth && bitmapHeight >= rvHeight) {
            min(widthRatio, heightRatio)
        } else if (bitmapWidth <= rvWidth && bitmapHeight <= rvHeight) {
            min(widthRatio, heightRatio)
        } else if (bitmapWidth <= rvWidth) {
            heightRatio
        } else {
            widthRatio
        }
        val widthToSet = (bitmapWidth.toFloat() * scale).roundToInt()
        val heightToSet = (bitmapHeight.toFloat() * scale).roundToInt()
        this.scale = scale
        val lp = FrameLayout.LayoutParams(widthToSet, heightToSet)
        layoutParams = lp

        // Give the other layers of the owning layout the same size as this view
        if (sizeCalculateListener != null) {
            val root = brushLayout.binding.root
            for (child in root.children) {
                if (child != brushLayout.brushView) {
                    child.layoutParams = lp
                }
            }
        }


    }

    /**
     * Existing strokes are kept; only the bitmap, the fit and the view size change.
     */
    fun setResultBitmap(bitmap: Bitmap) {
        sourceBm = bitmap
        fitBitmapToLayout()
        invalidate()
    }

    interface ActionChangeListener

    interface SizeCalculateListener
}
