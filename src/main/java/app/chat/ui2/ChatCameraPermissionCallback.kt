/*
 * Handles a camera permission result for the chat screen: it opens the camera when granted, and
 * otherwise launches the fragment's filePickerLauncher with the camera permission string.
 */
package app.chat.ui2

import android.Manifest
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatCameraPermissionCallback(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.launchCamera()
        } else {
            fragment.filePickerLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
