/*
 * When the activity allows an image to be submitted, resets the input and opens the camera, asking
 * for the camera permission first if it has not been granted.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * If an image may be submitted, resets the input and opens the camera, or requests the
 * camera permission when it has not been granted yet.
 */
class CameraPermissionReference(
    private val activity: AidResultChatActivity,
) : Function0<Unit> {

    /**
     * The bound-reference form ChatInputSetupFunction builds for
     * AidResultChatActivity.requestAttachmentCamera: arity,
     * receiver, owner class, name, signature and flags; only the receiver is kept.
     */
    constructor(
        arity: Int,
        receiver: AidResultChatActivity,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(receiver)

    override operator fun invoke() {
        // If an image cannot be submitted, nothing happens, not even the reset.
        if (activity.canSubmitImage()) {
            // The reset happens before the permission check, so it also applies when the
            // permission is then denied.
            activity.resetInput()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                activity.launchCamera()
            } else {
                // The launcher's callback handles the grant result; this call does not open the
                // camera itself.
                activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
