/*
 * Hosts a BrushView inside a zoomable container and keeps two optional overlays, a magnifier and a
 * point marker, in step with the brush while it draws. The constructor inflates the layout, binds
 * the brush view, sets zoom limits of 1x to 3x and the scroll behaviour, and installs the touch
 * listener. handleBrushTouch first passes every event to the brush, then, only when both overlays
 * are assigned, moves or hides them and reports drawing state through onBrushDraw. brushSize is
 * shared state that both overlay views read for their ring radius.
 */
package com.lansalix.ai.chat.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.binding.BrushCanvasBinding
import app.image.BrushTouchListener
import com.otaliastudios.zoom.ZoomLayout

class BrushLayout(context: Context,  attrs: AttributeSet?): ZoomLayout(context, attrs, -1) {
    val binding: BrushCanvasBinding
    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_brush, this, false)
        addView(view)
        val brushViewId = R.id.brushView
        // A null result stops construction with a NullPointerException naming the missing view's
        // resource.
        val brush = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, brushViewId) as BrushView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(brushViewId))
        binding = BrushCanvasBinding(view as FrameLayout, brush)
        val touchListener = BrushTouchListener(this)
        setMinZoom(1f)
        setMaxZoom(3f)
        setOverScrollHorizontal(true)
        setOverScrollVertical(true)
        setOverPinchable(true)
        setAllowFlingInOverscroll(true)
        setFlingEnabled(false)
        setOneFingerScrollEnabled(false)
        brushView.brushLayout = this
        setOnTouchListener(touchListener)
        // Any listener turns on resizing the sibling layers to the fitted brush size.
        brushView.sizeCalculateListener = object : BrushView.SizeCalculateListener {}
    }

    val brushView: BrushView
        get() = binding.brush

    fun setBitmap(bitmap: Bitmap) {
        brushView.setResultBitmap(bitmap)
    }

    var onBrushDraw: ((Boolean) -> Unit)? = null
    fun setOnBrushDrawListener(listener: (Boolean) -> Unit) {
        onBrushDraw = listener
    }
    /**
     * Diameter of the brush ring in canvas units, 80 by default; both overlay views draw a ring
     * whose outer edge sits at half this value.
     */
    var brushSize = 80f
    /**
     * Assigning a view also sets its lateinit brushLayout, which its onDraw reads, so the view has
     * to be assigned here before it draws.
     */
    var magnifierView: BrushMagnifierView? = null
        set(value) {
            value?.brushLayout = this
            field = value
        }
    var brushPointView: BrushPointView? = null
        set(value) {
            value?.brushLayout = this
            field = value
        }
    private val magnifierLayout: ViewGroup?
          get() = magnifierView?.parent as ViewGroup?
    /** Down position of a single-finger gesture; BrushTouchListener sets it on down and clears it on up or cancel. */
    @JvmField var lastDown: Float? = null
    @JvmField var lastDownY: Float? = null
    /**
     * Set by BrushTouchListener once a second finger joins the gesture and cleared when it ends;
     * while set, moves are not forwarded to the brush. A field of its own, not View.isEnabled().
     */
    @JvmField var isEnabled: Boolean = false

    fun handleBrushTouch(event: MotionEvent, eraserMode: Boolean) {
        brushView.handleTouch(event, eraserMode)
        magnifierView?.let { magnifier ->
            val brushPointView = brushPointView ?: return
            val point = brushPointView.point
            val x = event.x
            val y = event.y
            when (event.actionMasked) {
                // Nothing happens on down, so the overlays appear only with the first move.
                MotionEvent.ACTION_DOWN -> {

                }

                MotionEvent.ACTION_MOVE -> {
                    val magnifierParent = magnifierLayout
                    // In right-to-left layouts x is mirrored so the comparisons below measure from
                    // the start edge, matching Gravity.START; with width 1080, x = 100 becomes
                    // 980.
                    val finalX = if (magnifierParent?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        this.width - x
                    } else {
                        x
                    }
                    val halfBrushSize = brushSize / 2
                    val magnifierViewShiftX = finalX - halfBrushSize
                    val magnifierViewShiftY = y - halfBrushSize
                    val magnifierWidth: Int = magnifier.width + ((magnifier.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)

                    // Keep the magnifier at the start unless the touch point lies over it
                    val needSwitch = magnifierViewShiftX > magnifierWidth || magnifierViewShiftY > magnifier.height + ((magnifier.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

                    // The magnifier gets the unmirrored x because it draws this layout's own
                    // content around that point.
                    magnifier.touchX = x
                    magnifier.touchY = y
                    magnifier.invalidate()
                    (magnifier.layoutParams as? FrameLayout.LayoutParams)?.let {
                        it.gravity = if (needSwitch) Gravity.START else Gravity.END
                        magnifier.layoutParams = it
                    }
                    magnifierLayout?.visibility = View.VISIBLE
                    point.set(x, y)
                    brushPointView.invalidate()
                    this.brushPointView?.let {
                        if (it.visibility != View.VISIBLE) {
                            it.visibility = View.VISIBLE
                        }
                    }
                    onBrushDraw?.invoke(true)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Up or cancel hides the magnifier's parent and the marker, recentres the
                    // marker point for the next stroke and reports that drawing stopped.
                    magnifierLayout?.visibility = View.GONE
                    point.set(brushPointView.width / 2f, brushPointView.height / 2f)
                    this.brushPointView?.visibility = View.GONE
                    onBrushDraw?.invoke(false)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val NONE = 0
        /** Read by BrushTouchListener before it casts its target; no flag is meant. */
        const val INIT_FLAG = 0
    }
}
