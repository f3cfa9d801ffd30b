/*
 * Result of the recognition screens a ChatFragment starts from its scan dialog (RecognizeActivity,
 * MathScanActivity), typed for StartActivityForResult: the work is ScanResultCallback's
 * activity-result side (math mode sends the scanned text, otherwise the recognized text goes into
 * the chat input).
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class TextResultCallback(val fragment: ChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        ScanResultCallback(fragment).onActivityResult(result)
    }
}
