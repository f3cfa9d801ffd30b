/*
 * Posted on the chat title's container after the chat screen caps the title's width in a host
 * other than MainActivity or a model-switching ChatActivity (kind 1): once the new limit is laid
 * out, the title view runs its layout pass again, as the screen's setup posts it on the title text.
 */
package q

import com.lansalix.ai.chat.ui.chat.view.ChatTitleView

class TitleWidthRunnable(val titleView: ChatTitleView, val kind: Int) : Runnable {
    override fun run() {
        titleView.updateTitleLayout()
    }
}
