/*
 * Overlays two child views and shows the second only to the right of a movable split, for a
 * before/after comparison. Children are tagged through CompareLayoutParams.layer, which the
 * generateLayoutParams overloads fill in. After FrameLayout positions them, onLayout records the
 * one child on layer 1 as beforeView and the one on layer 2 as afterView. drawChild clips
 * afterView to the strip from percent of the canvas width to the right edge, while every other
 * child draws normally, so setting percent moves the split and triggers a redraw.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lansalix.ai.chat.assistant.robot.R

/**
 * A layout that arranges its children to compare.
 * ViewCompareLayout must have only BeforeView and AfterView.
 * Properties of CompareLayoutParams layer :
 * layer: BeforeView layer = 1, AfterView layer = 2
 */
class ViewCompareLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var beforeView: View? = null
    /**
     * Only the child stored here takes the clipped path in drawChild; it stays null until the
     * first layout pass, so before then every child draws unclipped.
     */
    private var afterView: View? = null

    /**
     * Fraction of the canvas width where afterView begins; 0 shows all of afterView, and the value
     * is not clamped to 0..1.
     */
    var percent: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // draw afterView using clipRect
        return if (child === afterView && child != null) {
            // Keeps only the area right of the split, e.g. percent 0.25 on a 400 px canvas keeps x
            // 100 to 400, so whatever lies beneath shows in the left 100 px.
            val saveCount = canvas.save()
            canvas.clipRect(
                percent * canvas.width,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat()
            )
            child.draw(canvas)
            canvas.restoreToCount(saveCount)
            true
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
    }

    /**
     * Returns a set of layout parameters based on CompareLayoutParams.
     *
     * @param p The parameters to convert to CompareLayoutParams.
     * @return A CompareLayoutParams based on the specified parameters.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Reached when a child is added with parameters that fail the layout's type check; such
        // children land on layer 1, as BeforeView.
        return CompareLayoutParams(p).apply {
            layer = 1
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val cl = child.layoutParams
            if (cl is CompareLayoutParams) {
                // Layers other than 1 and 2, such as the 0 an XML child gets without
                // compare_layer, stay out of the comparison and draw like ordinary FrameLayout
                // children.
                when (cl.layer) {
                    1 -> {
                        // The identity check lets repeated layout passes accept the same child
                        // again, while a second, different child on the same layer throws.
                        if (beforeView == null || beforeView === child) {
                            beforeView = child
                        } else {
                            throw IllegalArgumentException("ViewCompareLayout must have only BeforeView")
                        }
                    }
                    2 -> {
                        if (afterView == null || afterView === child) {
                            afterView = child
                        } else {
                            throw IllegalArgumentException("ViewCompareLayout must have only AfterView")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a set of default layout parameters: MATCH_PARENT in both
     * dimensions, on the BeforeView layer.
     *
     * @return a set of default layout parameters
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return CompareLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            .apply {
                layer = 1
            }
    }

    /**
     * Returns a set of layout parameters built from the given attributes,
     * with the layer read from the compare_layer attribute (0 if absent).
     *
     * @param attrs the attributes to build the layout parameters from
     * @return a set of layout parameters for this layout
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return CompareLayoutParams(context, attrs).apply {
            layer = 1
            // Overwrites the layer = 1 set above, so for inflated children only compare_layer
            // decides the layer.
            layer = context.obtainStyledAttributes(
                attrs,
                R.styleable.ViewCompareLayout,
                0,
                0
            ).run {
                // The int is read before recycle runs; apply then hands back that read value, not
                // the TypedArray.
                getInt(R.styleable.ViewCompareLayout_compare_layer, 0)
                    .apply {
                        recycle()
                    }
            }
        }
    }

    class CompareLayoutParams : LayoutParams {
        /**
         * 1 marks BeforeView and 2 marks AfterView; onLayout tracks no other values.
         */
        var layer: Int = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
