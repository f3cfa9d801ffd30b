/*
 * Handles an activity result for a KeyEvent.Callback host, and offers a static helper that starts
 * an activity from a context. The host is cast to ChatSceneInputLayout and the result is cast to
 * ActivityResult. On RESULT_OK, the "key_data" string extra is passed to the layout's
 * scanFileListener.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.chat.support.getLocalizedString
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PromptReplaceType
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import com.safedk.android.utils.Logger

class ActivityResultHandler(val instance: KeyEvent.Callback, val flag: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // The when has only an else branch, so every flag value, including 0, takes the
        // ChatSceneInputLayout path.
        when (flag) {
            // Kind 0, the history screen's assistant result written against another version's
            // ExploreSubCategory, stands in ActivityResultHandlerOtherVersionKinds.kt, out of the build.

            else -> {
                // These casts throw ClassCastException if the handler is built with another host
                // type or receives a result that is not an ActivityResult.
                instance as ChatSceneInputLayout
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra sends an empty string instead of null, and a null
                    // listener skips the call. Cancelled results are ignored.
                    instance.scanFileListener?.invoke(result.data?.getStringExtra("key_data") ?: "")
                }
            }
        }
    }

    companion object {
        // Logs the call through SafeDK before starting the activity; a null intent is ignored
        @JvmStatic
        fun safedkContextStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
