/*
 * Swaps the reset icon on the given ImageView: ic_reset_new when the fragment reports chat
 * history, otherwise ic_reset_start.
 */
package app.chat.input

import android.widget.ImageView
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentIconUpdater(private val imageView: ImageView) : Function1<ChatFragment, Unit> {
    override fun invoke(fragment: ChatFragment) {
        val resId = if (fragment.hasHistory) R.drawable.ic_reset_new else R.drawable.ic_reset_start
        imageView.setImageResource(resId)
    }
}
