/*
 * Handles the result of a scan activity launched from the scene input. On RESULT_OK it logs a
 * successful scan add and appends the returned key_data text to the existing field content. It
 * then fires the pre-keyboard listener and posts a follow-up task 300 ms later. Every other result
 * code is ignored.
 */
package app.chat.input

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout

class ScanResultCallback2(
    private val sceneInputLayout: ChatSceneInputLayout,
    private val context: Context
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            app.chat.support.AnalyticsUtils.logSingleParamEvent("ac_chatai_add_suc", "type", "scan")
            // A missing result intent or extra falls back to an empty string, which leaves the
            // field text unchanged.
            val scanResult = result.data?.getStringExtra("key_data") ?: ""
            sceneInputLayout.editText?.apply {
                val current = text.toString()
                setText(current + scanResult)
                sceneInputLayout.onShowKeyboardPreListener?.invoke()
                postDelayed(
                    com.amazon.aps.ads.util.adview.h(
                        this@ScanResultCallback2.context,
                        sceneInputLayout,
                        this,
                        8
                    ), 300L
                )
            }
        }
    }
}
