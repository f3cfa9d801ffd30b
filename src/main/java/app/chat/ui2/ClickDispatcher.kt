/*
 * Handles clicks on a ChatHomeFragment by an integer kind. Kind 0 opens ChatPopularAllActivity.
 * Any other kind logs a scan analytics event, resets the panel and shows an ImagePickerSheet set
 * up for recognition, whose result goes to a RecognizeResultListener.
 */
package app.chat.ui2

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity

class ClickDispatcher(private val fragment: ChatHomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val self = fragment
                self.startActivity(Intent(self.requireContext(), ChatPopularAllActivity::class.java))
            }
            else -> {
                val self = fragment
                logAnalyticsEvent(bundleOf("title" to "scan"), "ac_chat_add_options")
                self.resetPanelState()
                val imageSelectionSheet = ImagePickerSheet().apply {
                    arguments = bundleOf("key_use" to "use_to_recognize")
                    listener = RecognizeResultListener(self, this)
                }
                // The sheet is stored as the fragment's assistantDialog before it is shown.
                self.assistantDialog = imageSelectionSheet
                imageSelectionSheet.show(self.childFragmentManager, "")
            }
        }
    }
}
