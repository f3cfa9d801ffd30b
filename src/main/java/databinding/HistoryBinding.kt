/*
 * Views of activity_history: the title bar with back, share and new-chat actions, and the list of
 * the stored conversation.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.lansalix.ai.chat.assistant.robot.R

/**
 * rootView is kept as a plain View and is never cast, so a root of any class binds.
 */
class HistoryBinding private constructor(
    private val rootView: View,
    val historyRecycler: RecyclerView,
    val ivBack: ImageView,
    val ivShare: ImageView,
    val tvNewChat: TextView,
    val tvShare: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic and JvmOverloads give Java callers a static HistoryBinding.inflate taking one,
         * two or three arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): HistoryBinding {
            val root = inflater.inflate(R.layout.activity_history, parent, false)
            // The safe call means that a true attachToParent with a null parent attaches nothing,
            // instead of throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws when a view of the layout is missing, naming its id. */
        @JvmStatic
        fun bind(rootView: View): HistoryBinding {
            // The order of ids fixes the index each view gets. For example, views[3] is
            // tv_new_chat and becomes tvNewChat, so this array and the constructor call must
            // change together.
            val ids = intArrayOf(R.id.history_recycler, R.id.iv_back, R.id.iv_share, R.id.tv_new_chat, R.id.tv_share, R.id.tv_title)
            // map stops at the first id with no view and throws, naming that id. history_recycler
            // is checked first.
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(rootView, id)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            // Each as cast throws ClassCastException if the view under that id is of another
            // class.
            return HistoryBinding(
                rootView, views[0] as RecyclerView, views[1] as ImageView, views[2] as ImageView,
                views[3] as TextView, views[4] as TextView, views[5] as TextView,
            )
        }
    }
}
