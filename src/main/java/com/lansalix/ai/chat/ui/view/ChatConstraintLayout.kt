/*
 * Makes a chat input container that the user can drag vertically to resize. It switches between a
 * wrapped height with the text capped at four lines and an expanded full-height mode. A touch
 * gesture updates the height step by step while moving. On release, the total drag distance
 * decides whether to expand, collapse or restore the current mode. The same height and a top
 * margin are mirrored onto an AagInputLayout parent when there is one. A text watcher on the
 * attached edit text rewraps the height when its line count changes. Each mode change or drag step
 * is reported to expandListener as a pair of expanded and still-dragging.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.support.dpToPx
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class ChatConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Lower clamp for the dragged height, in pixels.
     */
    private var minHeight = 0

    /**
     * minHeight under the name androidx.camera.core.processing.i kind 20 writes: that runnable
     * stores the height the view has when it runs, which becomes the lower clamp of the drag.
     */
    var savedHeight: Int
        get() = minHeight
        set(value) {
            minHeight = value
        }
    /**
     * Upper clamp for the dragged height and the basis of the release threshold; onMeasure
     * replaces it with the measured height while expanded and not dragging.
     */
    private var maxHeight = 900 // 最大高度
    var expanded = false // 是否为展开状态
    private var dragging = false // 是否正在拖动
    /**
     * Reset after each applied height update, so each move measures only the distance since the
     * last update.
     */
    private var touchStartRawY = 0f
    private var enableResize = true
    /**
     * Kept from ACTION_DOWN for the whole gesture; on release it gives the total drag distance.
     */
    private var dragStartRawY = 0f
    /**
     * Placeholder until setCurrentEditText replaces it, so the first removeTextChangedListener
     * call has a real view to act on.
     */
    var currentEditText: TextView = TextView(context)
    /**
     * Line count seen at the last height adjustment; adjustHeightToText acts only when the current
     * count differs.
     */
    private var lastLineCount = 0

    /**
     * Receives (expanded, drag in progress); the second value is true only after an applied move
     * update.
     */
    private var expandListener: ((state: Pair<Boolean, Boolean>) -> Unit)? = null

    fun getExpandListener(): ((state: Pair<Boolean, Boolean>) -> Unit)? = expandListener

    /**
     * Drops back to the wrapped, collapsed state. The listener hears about it only if the view was
     * expanded or mid-drag, which needUpdate captures before the flags are cleared.
     */
    fun refreshLayoutHeight() {
        val needUpdate = expanded || dragging
        expanded = false
        dragging = false
        val params = layoutParams
        params.height = LayoutParams.WRAP_CONTENT
        layoutParams = params

        lastLineCount = currentEditText.lineCount
        // Runs requestLayout later from the message queue instead of during the current call.
        post {
            requestLayout()
        }

        if (needUpdate) {
            expandListener?.invoke(Pair(expanded, false))
        }
    }

    /**
     * Rewraps the height to content when the line count has changed, except while expanded, where
     * the height stays as set. Example: going from 2 to 3 lines sets WRAP_CONTENT and records 3,
     * so a later edit that keeps 3 lines does nothing.
     */
    fun adjustHeightToText() {
        // 检查行数是否发生变化
        if (lastLineCount != currentEditText.lineCount && !expanded) {
            val params = layoutParams
            params.height = LayoutParams.WRAP_CONTENT
            layoutParams = params
            lastLineCount = currentEditText.lineCount

            post {
                invalidate()
            }
        }
    }

    // 监听器用于文本变化
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) { }

        override fun onTextChanged(
            sequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) { }

        // Every edit rechecks the line count; the other two callbacks are not needed.
        override fun afterTextChanged(editable: Editable?) {
            adjustHeightToText()
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Deferred to a later message, so the line count is read after attach has finished rather
        // than during it.
        post {
            adjustHeightToText()
        }

        // Uses the chat edit text if present, otherwise the one from the AAG input layout.
        var editText = findViewById<EditText>(R.id.et_chat)
        if (editText == null) {
            editText = findViewById(R.id.et_aag_chat)
        }
        editText?.let { setCurrentEditText(it) }
    }

    /**
     * While expanded and settled, the height the parent offers becomes maxHeight, so later drags
     * and the release threshold are bounded by that space.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 展开且未拖动时，以测量到的高度作为最大高度
        if (!dragging && expanded) {
            val totalHeight = MeasureSpec.getSize(heightMeasureSpec)
            maxHeight = totalHeight
        }
    }

    private var moveCounter = 0
    /**
     * With resizing disabled, touches get the default handling. Otherwise every event is consumed,
     * so this view keeps the whole gesture once it takes ACTION_DOWN.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if(!enableResize) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                touchStartRawY = event.rawY
                dragStartRawY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                dragging = true

                // 计算当前滑动距离
                val delta = event.rawY - touchStartRawY

                // 计数不是 10 的倍数且滑动距离小于 50dp 时跳过本次更新
                if((moveCounter % 10 == 0) || (Math.abs(delta) >= dpToPx(50))) {

                    // 更新高度
                    val params = layoutParams
                    // The new height is the current height minus the move since the last update,
                    // clamped to [minHeight, maxHeight]. Example: a height of 300 and a 40 px
                    // upward move (delta -40) gives 340; a 1000 px upward move gives 1300, which
                    // is clamped to 900 with the default maxHeight.
                    params.height = min(
                        maxHeight,
                        max(
                            minHeight,
                            (height - delta).toInt()
                        )
                    )
                    layoutParams = params

                    // AAG模式
                    if (parent is AagInputLayout) {
                        // The parent gets the same clamped height, so the outer container follows
                        // the drag.
                        val params = (parent as AagInputLayout).layoutParams
                        params.height = min(
                            maxHeight,
                            max(
                                minHeight,
                                (height - delta).toInt()
                            )
                        )
                        (parent as AagInputLayout).layoutParams = params

                        // aag style top 60, common top 20 (layout_aag_common_input)
                        findViewById<ConstraintLayout>(R.id.layout_aag_common_input)?.let {
                            val lp = it.layoutParams as? MarginLayoutParams
                            lp?.topMargin = if ((parent as AagInputLayout).aagStyleShown) dpToPx(60) else dpToPx(20)
                            it.layoutParams = lp
                        }
                    }

                    // Resetting the start point makes the next delta incremental; without it the
                    // same distance would be subtracted again on every move.
                    touchStartRawY = event.rawY

                    expandListener?.invoke(Pair(expanded, true))
                } else {
                    moveCounter++
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                // 计算拖动的总距离
                if (expanded) {
                    // From expanded, a downward drag longer than a fifth of the height range
                    // collapses the view; anything shorter, or any upward drag, snaps back to full
                    // height. With minHeight 0 and maxHeight 900, integer division gives a
                    // threshold of 180 px.
                    val deltaTotal = event.rawY - dragStartRawY
                    if (deltaTotal > 0 && abs(deltaTotal) > (maxHeight - minHeight) / 5) {
                        // 收缩
                        expanded = false
                        // expanded is cleared before the call, because adjustHeightToText does
                        // nothing while expanded.
                        currentEditText.maxLines = 4
                        lastLineCount = -1
                        adjustHeightToText()

                        // AAG模式
                        if (parent is AagInputLayout) {
                            val params = (parent as AagInputLayout).layoutParams
                            params.height = LayoutParams.WRAP_CONTENT
                            (parent as AagInputLayout).layoutParams = params

                            // layout_aag_common_input top 10
                            findViewById<ConstraintLayout>(R.id.layout_aag_common_input)?.let {
                                val lp = it.layoutParams as? MarginLayoutParams
                                lp?.topMargin = dpToPx(10)
                                it.layoutParams = lp
                            }
                        }
                        post {
                            invalidate()
                        }
                    } else {
                        // 还原大小
                        val params = layoutParams
                        // Restoring expanded mode lifts the line cap and fills the parent again,
                        // undoing the partial drag height.
                        currentEditText.maxLines = Int.MAX_VALUE
                        params.height = LayoutParams.MATCH_PARENT
                        layoutParams = params

                        // AAG模式
                        if (parent is AagInputLayout) {
                            val params = (parent as AagInputLayout).layoutParams
                            params.height = LayoutParams.MATCH_PARENT
                            (parent as AagInputLayout).layoutParams = params

                            // aag style top 60, common top 20 (layout_aag_common_input)
                            findViewById<ConstraintLayout>(R.id.layout_aag_common_input)?.let {
                                val lp = it.layoutParams as? MarginLayoutParams
                                lp?.topMargin = if ((parent as AagInputLayout).aagStyleShown) dpToPx(60) else dpToPx(20)
                                it.layoutParams = lp
                            }
                        }
                    }
                } else {
                    // From collapsed, an upward drag beyond the same threshold expands the view;
                    // otherwise it returns to WRAP_CONTENT with four lines. Example: a 200 px
                    // upward drag with the 900 px default gives deltaTotal -200, which is beyond
                    // 180, so the view expands.
                    val deltaTotal = event.rawY - dragStartRawY
                    val params = layoutParams
                    if (deltaTotal < 0 && abs(deltaTotal) > (maxHeight - minHeight) / 5) {
                        // 展开
                        expanded = true
                        currentEditText.maxLines = Int.MAX_VALUE
                        params.height = LayoutParams.MATCH_PARENT
                        layoutParams = params

                        // AAG模式
                        if (parent is AagInputLayout) {
                            val params = (parent as AagInputLayout).layoutParams
                            params.height = LayoutParams.MATCH_PARENT
                            (parent as AagInputLayout).layoutParams = params

                            // aag style top 60, common top 20 (layout_aag_common_input)
                            findViewById<ConstraintLayout>(R.id.layout_aag_common_input)?.let {
                                val lp = it.layoutParams as? MarginLayoutParams
                                lp?.topMargin = if ((parent as AagInputLayout).aagStyleShown) dpToPx(60) else dpToPx(20)
                                it.layoutParams = lp
                            }
                        }
                    } else {
                        // 复原大小
                        currentEditText.maxLines = 4
                        params.height = LayoutParams.WRAP_CONTENT
                        layoutParams = params

                        // AAG模式
                        if (parent is AagInputLayout) {
                            val params = (parent as AagInputLayout).layoutParams
                            params.height = LayoutParams.WRAP_CONTENT
                            (parent as AagInputLayout).layoutParams = params

                            // layout_aag_common_input top 10
                            findViewById<ConstraintLayout>(R.id.layout_aag_common_input)?.let {
                                val lp = it.layoutParams as? MarginLayoutParams
                                // The collapsed AAG input uses a 10 dp top margin, unlike the 60
                                // or 20 dp used while expanded or dragging.
                                lp?.topMargin = dpToPx(10)
                                it.layoutParams = lp
                            }
                        }
                    }
                }

                // Reported after every release, even when the mode did not change.
                expandListener?.invoke(Pair(expanded, false))
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // A cancelled gesture keeps whatever height the last move set and only reports the
                // state.
                expandListener?.invoke(Pair(expanded, false))
                return true
            }
        }

        // Other actions, such as additional pointers, are consumed without effect.
        return true
    }

    /**
     * Does nothing when already collapsed, so the listener fires only on a real change.
     */
    fun collapse() {
        if (expanded) {
            expanded = false
            currentEditText.maxLines = 4
            lastLineCount = -1
            adjustHeightToText()
            expandListener?.invoke(Pair(expanded, false))

            post {
                invalidate()
            }
        }
    }

    /**
     * AAG模式下是否支持拖拽调整输入框大小
     *
     * @param enableResize 是否启用拖拽调整大小
     */
    fun setAAGEnableResize(enableResize: Boolean) {
        // Always resets this view and any AAG parent to wrapped height with the 10 dp margin, but
        // leaves expanded and the line cap unchanged, unlike setEnableResize.
        this.enableResize = enableResize
        val params = layoutParams
        params.height = LayoutParams.WRAP_CONTENT
        layoutParams = params

        val pa = (parent as? AagInputLayout)?.layoutParams
        pa?.height = LayoutParams.WRAP_CONTENT
        (parent as? AagInputLayout)?.layoutParams = pa

        // layout_aag_common_input top 10
        findViewById<ConstraintLayout>(R.id.layout_aag_common_input)?.let {
            val lp = it.layoutParams as? MarginLayoutParams
            lp?.topMargin = dpToPx(10)
            it.layoutParams = lp
        }
    }

    /**
     * Moves the single watcher from the old text view to the new one, so only one edit text drives
     * resizing, then resets to the collapsed, wrapped state.
     */
    fun setCurrentEditText(editText: EditText) {
        // 移除之前持有的监听器
        currentEditText.removeTextChangedListener(textWatcher)
        // 设置新的 EditText，并添加监听器
        currentEditText = editText
        currentEditText.addTextChangedListener(textWatcher)
        refreshLayoutHeight()
    }

    /**
     * Disabling also collapses an expanded view; enabling changes nothing else.
     */
    fun setEnableResize(enableResize: Boolean) {
        this.enableResize = enableResize
        if(!enableResize) collapse()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setExpandListener(listener: (state: Pair<Boolean, Boolean>) -> Unit) {
        expandListener = listener
    }

    companion object {
        /** The log id the Java runnable (LayoutUpdateRunnable kind 0) reads before it stores the height. */
        const val DEFAULT_LOG_ID = 0
    }
}
