package app.ui.handlers

import android.os.Bundle
import com.lansalix.ai.chat.ui.activity.HistoryActivity

/**
 * Loading state observer callback for HistoryActivity.
 * Shows "try again" on the last item when loading finishes.
 */
class HistoryLoadingLambda(
    private val activity: HistoryActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            // Only the last item is updated. With an empty adapter this position is -1.
            val pos = activity.adapter.getItemCount() - 1
            val bundle = Bundle()
            bundle.putBoolean("key_is_show_loading_in_answer", false)
            bundle.putBoolean("key_show_try_again", true)
            // The bundle turns off the answer's loading flag and shows try again.
            activity.adapter.notifyItemChanged(pos, bundle)
        }
    }
}
