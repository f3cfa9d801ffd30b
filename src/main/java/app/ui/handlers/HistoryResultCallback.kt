/*
 * Reacts to a result on the history screen by showing the share sheet, but only if the main view
 * model's initSubscribed() returns true.
 */
package app.ui.handlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.activity.HistoryActivity

class HistoryResultCallback(val activity: HistoryActivity) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any?) {
        // The result's content is never read. This cast only fails if the value is not an
        // ActivityResult.
        result as ActivityResult
        if (AiChatApplication.instance.mainViewModel.initSubscribed()) activity.showShareSheet()
    }
}
