/*
 * Result of the report screen a ChatFragment starts for a message: handled like the report request code of onActivityResult (the reported message is marked and redrawn).
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ExtraResultCallback(val fragment: ChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.onActivityResult(ChatFragment.RC_REPORT_MESSAGE, result.resultCode, result.data)
    }
}
