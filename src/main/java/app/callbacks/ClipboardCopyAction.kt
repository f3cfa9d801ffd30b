/*
 * Runs one of two actions chosen by kind. Kind 0 turns speech off on a chat fragment, but only
 * when its toggle reports true. Any other kind copies a logo result's picture description to the
 * clipboard, reports a copy event, shows a toast on older systems and vibrates briefly. Every path
 * returns Unit.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Vibrator
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import app.chat.support.EventTracker
import app.chat.support.ToastUtils

@Suppress("RemoveRedundantQualifierName", "unused")
class ClipboardCopyAction : Function0<Any?> {

    private val target: Any

    private val kind: Int

    constructor(targetExplore: Any, kind: Int) {
        target = targetExplore
        this.kind = kind
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ChatFragment
                if (fragment.onToggleSpeech()) {
                    fragment.setSpeechState(false, false)
                }
                return Unit
            }
            else -> {
                val activity = target as LogoResultActivity
                // runCatching swallows any failure, such as a failed cast of a system service. The
                // remaining steps are then skipped silently, and invoke still returns Unit.
                runCatching {
                    val context = activity.hostActivity
                    val manager = context.getSystemService("clipboard") as ClipboardManager
                    manager.setPrimaryClip(
                        ClipData.newPlainText(null, activity.resultViewModel.chatItem.value?.content?.picDesc)
                    )
                    EventTracker.reportEvent(activity.eventSource, "copy", "text")
                    val vibrator = context.getSystemService("vibrator") as Vibrator
                    // newer Android versions show their own clipboard confirmation
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        ToastUtils.showToast(context, 0, context.resources.getString(R.string.chat_copied))
                    }
                    // Vibrates for 100 ms after every copy that reaches this point, after the
                    // optional toast.
                    vibrator.vibrate(100L)
                }
                return Unit
            }
        }
    }
}
