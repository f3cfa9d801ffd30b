/*
 * Forwards each scroll-position change of this NestedScrollView to one optional listener, after
 * the base class has handled it.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ChatNestedScrollView constructor(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0) {
    private var scrollListener: OnScrollChangedListener? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener gets no offsets, and setOnScrollChanged(null) removes it.
        scrollListener?.onScrollChanged()
    }

    fun setOnScrollChanged(listener: OnScrollChangedListener?) {
        scrollListener = listener
    }

    interface OnScrollChangedListener {
        fun onScrollChanged()
    }
}
