/*
 * Result of the text recognition screens a ChatFragment starts from its scan dialog
 * (RecognizeActivity, MathScanActivity): on RESULT_OK the recognized text, sent back under
 * key_data, is put into the chat input; a cancelled or empty result changes nothing.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class TextResultCallback(val fragment: ChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val text = result.data?.getStringExtra("key_data")
        if (text.isNullOrEmpty() || fragment.view == null) return
        fragment.binding.chatInput.setInputText(text, true)
    }
}
