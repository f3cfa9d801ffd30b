/*
 * Views of activity_chat: the container that holds the ChatFragment.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.lansalix.ai.chat.assistant.robot.R

/**
 * The constructor is private, so instances exist only after bind has found fcvFragment. Its
 * non-null Kotlin type then holds for the whole life of the binding.
 */
class ActivityChatBinding private constructor(
    val rootView: View,
    val fcvFragment: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityChatBinding {
            val root = inflater.inflate(R.layout.activity_chat, parent, false)
            // A null parent with attachToParent set to true is skipped by the safe call instead of
            // throwing, so in that case the root is simply left unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws when a view of the layout is missing, naming its id. */
        @JvmStatic
        fun bind(rootView: View): ActivityChatBinding {
            val id = R.id.fcv_fragment
            // This layout has only one lookup, so a failure message always names fcv_fragment.
            val fcvFragment = ViewBindings.findChildViewById<FragmentContainerView>(rootView, id)
            if (fcvFragment != null) {
                return ActivityChatBinding(rootView, fcvFragment)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
