/*
 * Handles a click in one of two ways, chosen by actionType, and casts target to match. Type 0
 * closes the floating window: it cancels the chat session and any photo source or screen capture,
 * then removes the float view. Any other type copies the device ID to the clipboard, shows a
 * copied toast on Android 12L and earlier, and vibrates briefly.
 */
package app.chat.floatwindow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import app.chat.support.DeviceInfo
import app.chat.support.FloatIconManager
import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.SettingsActivity

internal class ActionClickListener3(
    private val target: KeyEvent.Callback,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // The cast is unchecked, so a target of another type throws ClassCastException
                // here; the same holds for the SettingsActivity cast below, which sits outside
                // runCatching.
                val blockView = target as FloatWindowBlockView
                blockView.chatSession.updateStreamState(false)
                blockView.photoSource?.cancel()
                blockView.screenCapture?.cancel(null)
                FloatIconManager.removeFloatView()
            }

            else -> {
                val activity = target as SettingsActivity
                // Any failure in the clipboard, toast or vibration steps is swallowed, and the
                // remaining steps are skipped.
                kotlin.runCatching {
                    val clipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            null,
                            DeviceInfo.getDeviceId()
                        )
                    )
                    val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // S_V2 is API 32; from Android 13 on, the platform shows its own clipboard
                    // confirmation, so the toast is limited to older versions.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        activity.run {
                            val string = resources.getString(R.string.chat_copied)
                            ToastUtils.showToastInternal(activity, 0, string)
                        }
                    }
                    vibrator.vibrate(100L)
                }
            }
        }
    }
}
