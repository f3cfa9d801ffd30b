/*
 * Views of activity_chat: the container that holds the ChatFragment and the chat input bar.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.view.ChatInputLayout

class ActivityChatBinding private constructor(
    private val rootView: View,
    val fcvFragment: FragmentContainerView,
    val chatInput: ChatInputLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityChatBinding {
            val root = inflater.inflate(R.layout.activity_chat, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws when a view of the layout is missing, naming its id. */
        @JvmStatic
        fun bind(rootView: View): ActivityChatBinding {
            var id = R.id.fcv_fragment
            val fcvFragment = ViewBindings.findChildViewById<FragmentContainerView>(rootView, id)
            if (fcvFragment != null) {
                id = R.id.chat_input
                val chatInput = ViewBindings.findChildViewById<ChatInputLayout>(rootView, id)
                if (chatInput != null) {
                    return ActivityChatBinding(rootView, fcvFragment, chatInput)
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
