/*
 * A single-argument callback that R8 merged for several screens; kind picks the screen. The only
 * kind this version builds is 1, the voice style dialog's row pick (VoiceStyleBottomDialog's
 * adapter, called by VoiceStyleClickListener after the tapped row shows its loading animation):
 * the sample of the picked voice is fetched (VoiceStyleLoader) and played by the dialog's player
 * (VoicePreviewCallback), whose end or failure turns the row back to its check icon. A fetch still
 * running for an earlier pick is cancelled first.
 */
package image2video.ui

import androidx.lifecycle.lifecycleScope
import app.ui.listener.VoicePreviewCallback
import app.ui.listener.VoiceStyleLoader
import app.voice.VoiceJob
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityDialogHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val dialog = target as VoiceStyleBottomDialog
                val style = value as VoiceStyleBottomDialog.VoiceStyleItem
                dialog.job?.cancel()
                dialog.job = VoiceJob(dialog.lifecycleScope.launch(Dispatchers.IO) {
                    VoiceStyleLoader(style.style, dialog, VoicePreviewCallback(dialog)).getVoiceStyle()
                })
            }
        }
    }
}
