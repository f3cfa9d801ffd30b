/*
 * Loads this activity's stored history message, converts it to a result item and routes onward on
 * the main thread.
 */
package ape.filter.ui

import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ApeFilterActivity.createHistoryToNext() {
    lifecycleScope.launch {
        val msg = BaseComposeActivity.loadHistoryMessage(this@createHistoryToNext)
        val result = toResultByID(msg)
        withContext(Dispatchers.Main) {
            // Because routeNext always finishes the activity, a null result just closes this
            // screen.
            routeNext(result);
        }
    }
}
