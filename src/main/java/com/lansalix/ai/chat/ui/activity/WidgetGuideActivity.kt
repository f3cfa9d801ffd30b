/*
 * Shows the widget guide screen: createBinding inflates the guide layout, finds its toolbar and
 * wraps both in a ToolbarBinding, and initViews then gives the toolbar's navigation button a
 * WidgetGuideCloseListener bound to this activity.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.callbacks2.WidgetGuideCloseListener

class WidgetGuideActivity : BaseActivity<ToolbarBinding>() {

    override fun createBinding(): ToolbarBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_widget_guide, null, false)
        val toolbarId = R.id.toolbar
        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, toolbarId) as MaterialToolbar?
        if (toolbar == null) {
            val resourceName = view.resources.getResourceName(toolbarId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return ToolbarBinding(view as ConstraintLayout, toolbar)
    }


    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener(
            WidgetGuideCloseListener(this)
        )
    }

}
