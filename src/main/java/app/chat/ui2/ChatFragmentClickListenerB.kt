/*
 * Handles clicks in the chat screen, choosing the action by a fixed flag. Flag 0 opens the
 * function picker sheet, flag 1 stops the current answer, flag 2 asks for camera permission, and
 * any other value switches to TYPE_GPT_4O.
 */
package app.chat.ui2

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent
import app.chat.support.requestCameraPermission
import app.chat.ui.ModelType
import app.remoteconfig.RemoteConfigDefaults
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentClickListenerB(
    private val fragment: ChatFragment,
    private val flag: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        when (flag) {
            0 -> {
                val dialogFragment = FunctionPickerSheet()
                // The select listener holds both the fragment and the sheet it reacts to.
                dialogFragment.selectListener = ChatFragment.FunctionSelectListener(fragment, dialogFragment)
                dialogFragment.show(fragment.childFragmentManager, null)
            }

            1 -> {
                logAnalyticsEvent(Bundle().apply {
                    putString("status", "stop")
                }, "ac_chatai_play_click")
                // Undoes the continue branch of ChatFragmentClickListener: canRetry is set to
                // true, llContinue is shown in place of llStop, and the input state is paused.
                fragment.canRetry = true
                fragment.speechMode = 0
                fragment.updateStopState(true)
                fragment.binding.llStop.visibility = View.GONE
                fragment.binding.llContinue.visibility = View.VISIBLE
                fragment.inputState.setPaused(true)
            }

            2 -> {
                logAnalyticsEvent(Bundle().apply {
                    putString("title", "camera")
                }, "ac_chatai_add_options")
                // The permission result goes to ChatCameraPermissionCallback, which holds this
                // fragment.
                fragment.requireActivity()
                    .requestCameraPermission(ChatCameraPermissionCallback(fragment))
            }

            else -> {
                // Create the shared config instance on first use
                if (RemoteConfigDefaults.cacheInstance == null) {
                    RemoteConfigDefaults.cacheInstance = RemoteConfigDefaults()
                }
                // This branch runs for every flag other than 0, 1 and 2.
                fragment.switchModel(
                    ModelType.TYPE_GPT_4O, 2131952560, RemoteConfigDefaults.isGptSupported()
                )
            }
        }
    }
}
