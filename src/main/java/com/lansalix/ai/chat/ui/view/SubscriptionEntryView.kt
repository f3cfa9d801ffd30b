/*
 * Wraps a fixed entry layout in an EntryBinding after checking that its icon and two text children
 * exist. Callers change the displayed text only through setContent.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.EntryBinding

class SubscriptionEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: EntryBinding
    init {
        // Inflating with a null parent discards the root's layout parameters, so addView below
        // supplies them explicitly.
        val view = LayoutInflater.from(context).inflate(2131624164, null, false)
        // 布局中必需的子控件，缺失时抛出异常
        val icon = ViewBindings.findChildViewById<ImageView>(view, 2131428195)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428195))
        // Throws ClassCastException if the root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131429282)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429282))
        val secondText = ViewBindings.findChildViewById<TextView>(view, 2131429307)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429307))
        // The same layout is passed twice, once as the binding root and once as a container
        // argument.
        binding = EntryBinding(layout, icon, layout, firstText, secondText)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        this.addView(layout,-1,-2)
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Writes to the text view that EntryBinding exposes as tvContent; the binding is set in init,
     * so this works right after construction.
     */
    fun setContent(content: String) {
        binding.tvContent.text = content
    }
}
