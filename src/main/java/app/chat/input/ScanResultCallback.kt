/*
 * Handles the result of a scan activity by appending the returned text to the chat input. A result
 * other than RESULT_OK is ignored. A successful scan is logged, its "key_data" extra is appended
 * to the existing text, and a delayed follow-up is posted on the input field.
 */
package app.chat.input

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.lansalix.ai.chat.ui.view.AagInputLayout

import app.chat.support.logAnalyticsEvent
import app.dispatch2.DispatchRunnable2

class ScanResultCallback(
    private val context: Context,
    private val aagInputLayout: AagInputLayout
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // Logged before the result data is read.
        logAnalyticsEvent(Bundle().apply {
            putString("type", "scan")
        }, "ac_chatai_add_suc")
        val data = result.data
        // Missing data or a missing extra becomes an empty string, which leaves the input text
        // unchanged.
        val resultData = data?.getStringExtra("key_data") ?: ""
        val binding = aagInputLayout.binding
        val binding2 = aagInputLayout.binding
        // Both bindings refer to the same object, so the new text is the old text plus the scan
        // result.
        binding.inputField.setText(binding2.inputField.text.toString() + resultData)
        // Runs 300 ms later with code 21, after the new text has been set.
        binding2.inputField.postDelayed(DispatchRunnable2(
            21,
            this.context, aagInputLayout,
        ), 300L)
    }
}
