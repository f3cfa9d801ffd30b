/*
 * Ties a coroutine Job to a ChatTitleView's window attachment. When the view detaches, the job is
 * cancelled, the listener removes itself and the tag_turn_list tag is cleared.
 */
package app.chat.support

import android.view.View
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView
import kotlinx.coroutines.Job

class TitleViewAttachListener(
    private val job: Job,
    private val titleView: ChatTitleView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Only queries the job state; nothing else happens on attach.
        job.isCancelled
    }

    override fun onViewDetachedFromWindow(view: View) {
        job.cancel()
        titleView.removeOnAttachStateChangeListener(this)
        titleView.setTag(R.id.tag_turn_list, null)
    }
}
