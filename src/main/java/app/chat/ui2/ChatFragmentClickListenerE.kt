/*
 * Handles small chat-screen clicks chosen by a fixed flag: hiding the action bar, scrolling to the
 * end of the message list, or switching to TYPE_GPT_4.
 */
package app.chat.ui2

import android.view.View
import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentClickListenerE(
    private val fragment: ChatFragment,
    private val flag: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        when (flag) {
            0 -> {
                fragment.binding.actionBar.root.visibility = View.GONE
                fragment.binding.viewMore.visibility = View.GONE
            }

            1 -> {
                // Scrolls by the difference from the current position, so the container ends at x
                // 0 and y equal to the message list height. For example, scrollY 200 and a height
                // of 1500 give a dy of 1300.
                fragment.binding.scrollContainer.let { container ->
                    container.smoothScrollBy(0 - container.scrollX, fragment.binding.messageList.height - container.scrollY)
                }
            }

            else -> {
                // Unlike the other model switches, the support flag here is always false.
                fragment.switchModel(
                    ModelType.TYPE_GPT_4, 2131952559, false
                )
            }
        }
    }
}
