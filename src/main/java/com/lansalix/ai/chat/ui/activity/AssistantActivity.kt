/*
 * Shows a three-column grid of ExploreListAdapter items with a back button. createBinding inflates
 * activity_assistant and checks its views, and initViews then sets up the RecyclerView's layout
 * manager, spacing decoration and adapter.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ExploreListAdapter
import app.ui.binding.AssistantBinding
import com.alvatra.keyboard.app.theme.SetupClickHandler
import com.lansalix.ai.chat.assistant.robot.R
import app.removeobject.DispatchLambda
import app.chat.support.GridSpacingDecoration
import app.chat.support.dpToPx

class AssistantActivity : BaseActivity<AssistantBinding>() {

    override fun createBinding(): AssistantBinding {
        val view = layoutInflater.inflate(R.layout.activity_assistant, null, false)
        // Views are checked in order and id tracks the current one, so the exception below names
        // the first missing view. cl_title and tv_title must exist, even though AssistantBinding
        // is built only from the root, ivBack, rvAssistant and titleLine.
        var id = R.id.cl_title
        val clTitle: ConstraintLayout? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
        if (clTitle != null) {
            id = R.id.iv_back
            val ivBack: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
            if (ivBack != null) {
                id = R.id.rv_assistant
                val rvAssistant: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                if (rvAssistant != null) {
                    id = R.id.title_line
                    val titleLine: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                    if (titleLine != null) {
                        id = R.id.tv_title
                        val tvTitle: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)
                        if (tvTitle != null) {
                            return AssistantBinding(view as ConstraintLayout, ivBack, rvAssistant, titleLine)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val rv = binding.rvAssistant
        // The same span value feeds both GridLayoutManager and GridSpacingDecoration, which keeps
        // the decoration's column count equal to the grid's.
        val span = 3
        rv.layoutManager = GridLayoutManager(this, span)
        rv.addItemDecoration(
            GridSpacingDecoration(
                spanCount = span,
                horizontalSpacing = 15.dpToPx(),
                verticalSpacing = 17.dpToPx(),
            )
        )
        val adapter = ExploreListAdapter().apply {
            matchParentWidth = false
            callback = DispatchLambda(this@AssistantActivity, 3)
        }
        rv.adapter = adapter
        binding.ivBack.setOnClickListener(SetupClickHandler(this, 1))
    }

    companion object {
        /** Read by the decompiled callback (app/removeobject/DispatchLambda kind 3) before it acts. */
        const val CLASS_INIT = 0
        /** Read by the decompiled click handler (com/alvatra/keyboard/app/theme/SetupClickHandler) before it acts. */
        const val INITIAL_FLAG3 = 0
    }
}
