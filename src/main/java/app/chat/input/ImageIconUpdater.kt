/*
 * Picks one of two fixed drawables on each call, one while the fragment has no history and the
 * other once it has, so the icon tracks hasHistory.
 */
package app.chat.input

import android.widget.ImageView
import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * 该类的职责是：根据 ChatFragment 的 hasHistory 状态切换图标
 */
class ImageIconUpdater(
    private val iconView: ImageView
) : Function1<ChatFragment, Unit> {

    override fun invoke(chatFragment: ChatFragment) {
        val iconRes = if (!chatFragment.hasHistory) {
            2131231332
        } else {
            2131231376
        }
        iconView.setImageResource(iconRes)
    }
}
