/*
 * Handles a camera permission result for the image picker: it opens the camera when granted, and
 * otherwise asks for the camera permission again.
 */
package app.chat.ui2

import android.Manifest

class CameraPermissionCallback(private val fragment: ImagePickerSheet) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.launchCamera()
        } else {
            fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
