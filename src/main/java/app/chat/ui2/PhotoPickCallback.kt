/*
 * Handles an image picked in ImagePickerSheet. It first dismisses the assistant dialog. If the
 * picker has no context, it does nothing more. When remote config supports neither GPT nor Grok,
 * it starts RecognizeActivity with the image path and stops. Otherwise it logs an analytics event,
 * passes the chosen model name to MMKV under key_chat_model, and opens the chat through
 * MainActivity.
 */
package app.chat.ui2

import android.content.Intent
import app.remoteconfig.RemoteConfigDefaults
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.tencent.mmkv.MMKV

class PhotoPickCallback (val owner: ChatMenuFragment, val picker: ImagePickerSheet,val chatType:String): ImagePickerSheet.ImageSelectionListener {

    override fun onImageSelected(path: String, extra: String) {
        owner.assistantDialog?.dismissAllowingStateLoss()
        // A null context means the picker is no longer attached, so after dismissing the dialog
        // nothing else happens.
        if (this.picker.context != null) {
            // The shared instance is created if absent before each static support check.
            if (RemoteConfigDefaults.instance == null) {
                RemoteConfigDefaults.instance = RemoteConfigDefaults()
            }
            if (!RemoteConfigDefaults.isGptSupported()) {
                if (RemoteConfigDefaults.instance == null) {
                    RemoteConfigDefaults.instance = RemoteConfigDefaults()
                }
                if (!RemoteConfigDefaults.isGrokSupported()) {
                    val intent = Intent(this.picker.requireContext(), RecognizeActivity::class.java)
                    intent.putExtra("key_path", path)
                    owner.galleryLauncher.launch(intent)
                    return
                }
            }
            app.chat.support.AnalyticsUtils.logSingleParamEvent("ac_chat_add_suc", "type", "photos")
            if (RemoteConfigDefaults.instance == null) {
                RemoteConfigDefaults.instance = RemoteConfigDefaults()
            }
            // Grok takes priority. With GPT supported and Grok not, the value is "GPT-3"; with
            // Grok supported, it is "Grok" whatever the GPT setting.
            val chatModel =
                if (RemoteConfigDefaults.isGrokSupported()) "Grok" else "GPT-3"
            MMKV.defaultMMKV().m("key_chat_model", chatModel)
            val requireActivity = this.picker.activity
            // When the host activity is not a MainActivity, no chat is opened, even though the
            // analytics event and the model value were already written.
            val mainActivityRef = if (requireActivity is MainActivity) requireActivity else null
            if (mainActivityRef != null) {
                mainActivityRef.openChatWithArgs(chatType, path, extra)
            }
        }
    }

}
