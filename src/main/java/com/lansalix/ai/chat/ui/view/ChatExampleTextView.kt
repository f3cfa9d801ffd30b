/*
 * Builds a text-only example card that works like ChatExampleImageView without the image check. A
 * fixed layout is inflated, the title comes from the string at styleable index 0, and the subtitle
 * comes from the string resource id at index 1.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.lansalix.ai.chat.assistant.robot.R

class ChatExampleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Exposes the subtitle resource id; it stays 0 if the attribute is missing.
     */
    var textRes: Int = 0
        private set

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChatExampleTextView)
        val subRes = array.getResourceId(1, 0)
        val title = array.getString(0) ?: ""
        array.recycle()
        textRes = subRes

        // The layout is inflated detached and then added, which makes its root the single child of
        // this FrameLayout.
        val view = LayoutInflater.from(context).inflate(2131624110, this, false)
        addView(view)
        // 布局中必需的子控件，缺失时抛出异常
        ViewBindings.findChildViewById<TextView>(view, 2131427914)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427914))
        // A root that is not a ConstraintLayout throws ClassCastException here.
        view as ConstraintLayout
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, 2131429297)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429297))
        val tvSub = ViewBindings.findChildViewById<TextView>(view, 2131429302)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131429302))
        // An absent subtitle attribute leaves subRes at 0, which getString rejects with
        // Resources.NotFoundException.
        tvSub.text = context.resources.getString(subRes)
        tvTitle.text = title
    }
}
