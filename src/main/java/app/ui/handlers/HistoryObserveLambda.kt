package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answer pair observer callback for HistoryActivity.
 * Launched within observeViewModel() to collect answer chunks.
 */
class HistoryObserveLambda(
    private val activity: HistoryActivity
) : (Pair<GetAnswerResponse, Boolean>) -> Unit {
    override fun invoke(it: Pair<GetAnswerResponse, Boolean>) {
        // collectAnswer suspends, so it runs in the activity's lifecycleScope on Main and is
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.collectAnswer(it)
        }
    }
}
