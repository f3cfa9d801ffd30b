/*
 * Views of activity_assistant that AssistantActivity keeps after checking the layout: the back
 * button, the assistant grid and the line under the title.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class AssistantBinding(
    private val rootView: ConstraintLayout,
    val ivBack: ImageView,
    val rvAssistant: RecyclerView,
    val titleLine: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
