/*
 * On a granted camera permission this opens the host's camera; otherwise it passes the CAMERA
 * permission string to the host's permissionLauncher.
 */
package app.chat.ui2

import android.Manifest

class CameraPermissionResultHandler(
    private val host: ChatMenuFragment
) : Function1<Boolean, Unit> {

    override fun invoke(permissionGranted: Boolean) {
        if (permissionGranted) {
            host.openCamera()
        } else {
            host.permissionLauncher.a(Manifest.permission.CAMERA)
        }
    }
}
