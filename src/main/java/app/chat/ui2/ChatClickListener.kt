/*
 * Routes a click to one of three chat fragment actions, chosen by the fixed tag given at
 * construction, so one listener class serves several views.
 */
package app.chat.ui2

import android.content.Intent
import app.chat.support.AnalyticsUtils
import android.view.View
import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatClickListener(
    private val fragment: ChatFragment,
    private val tag: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                fragment.setupInputState()
            }

            // Tag 1 opens the image picker with request code 102; if no app can handle it, the
            // exception is dropped, but the analytics event is still logged.
            1 -> {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                try {
                    fragment.startActivityForResult(intent, 102)
                } catch (e: Exception) {
                }
                AnalyticsUtils.logSingleParamEvent("ac_chatai_add_options", "title", "photos")
            }

            else -> {
                fragment.selectModelType(ModelType.TYPE_AAG, R.string.gemini, true)
            }
        }
    }
}
