/*
 * Takes a photo with the device camera into a caller-supplied file and reports it as a SelectPhoto
 * carrying the file path and pixel size. The base class's deliverResult hands the file to
 * handleResult, which stores it as the pending file. It then either launches the camera, asks for
 * the CAMERA permission once, or shows a dialog that leads to the app's settings screen. All three
 * activity-result launchers end in either launchCamera or reset. A successful capture is measured
 * on a background task started by startTask, and reset clears both the base state and the pending
 * file.
 */
package app.selectphoto

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import app.callbacks.PermissionAndImageResultHandler
import com.lansalix.ai.chat.ui.dialog.remind.PermissionRequiredDialog
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment
import com.tencent.mmkv.MMKV
import app.removeobject.WindowFlagOrPermissionAction
import app.chat.support.PermissionRequestContract
import app.chat.support.getFileUri
import java.io.File
import java.util.Objects

private const val KEY_CAMERA_PERMISSION = "key_first_camera_permission_request"

class CameraAction(
    private val fragment: SelectPhotoDispatcherFragment,
    private val scope: LifecycleCoroutineScope,
    private val permissionCheck: WindowFlagOrPermissionAction,
    private val resultCallback: PermissionAndImageResultHandler
) : SelectPhotoAction<File, SelectPhoto>(
    scope,
    resultCallback,
    {},
    { it.printStackTrace() }
) {
    // Target of the current capture; it must stay set from handleResult until the TakePicture
    // result arrives, because that callback reads it to find the photo.
    private var pendingFile: File? = null
    private val cancelCallback: () -> Unit = onCancel
    private val errorCallback: (Throwable) -> Unit = onError

    /** The cancel callback under the name the permission result (app/selectphoto ResultCallback kind 0) runs it by. */
    @JvmField
    val resetAction: () -> Unit = onCancel

    /** The permission result's forms (ResultCallback kind 0): a grant opens the camera, a denial resets. */
    fun openCamera() = launchCamera()

    fun cancel() = reset()

    /** The activity the permission contract asks from (BundleSupplier kind 0). */
    fun hostActivity(): android.app.Activity = fragment.requireActivity()

    /** The permission check under the name the settings-screen result (ChoiceCallback) runs it by. */
    @JvmField
    val checkPermission: WindowFlagOrPermissionAction = permissionCheck

    /** The file the current capture writes to, as the TakePicture result (PermissionCallback) reads it. */
    val photoFile: File? get() = pendingFile

    // Launchers are registered against the fragment's lifecycle at construction, which
    // ActivityResultRegistry requires to happen before the fragment is started, and each key must
    // be unique within the registry.
    private val permissionLauncher =
        fragment.resultRegistry.register(
            "camera_permission$" + "SelectPhoto",
            fragment,
            PermissionRequestContract({ fragment.requireActivity() }, { fragment.requireActivity()::class.java.simpleName })
        ) { granted ->
            if (granted) launchCamera() else reset()
        }

    // Returning from the settings screen re-checks the permission instead of trusting the activity
    // result.
    private val settingsLauncher = fragment.resultRegistry.register(
        "camera_settings$" + "SelectPhoto", fragment, ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (permissionCheck() == true) launchCamera() else reset()
    }

    private val cameraLauncher = fragment.resultRegistry.register(
        "camera_take_picture$" + "SelectPhoto", fragment, ActivityResultContracts.TakePicture()
    ) { success ->
        val file = pendingFile
        // A cancelled capture or a lost pending file ends the request and returns the action to
        // Idle.
        if (!success || file == null) {
            reset()
            return@register
        }
        startTask {
            // Only the image bounds are read to get the photo size
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            // A file that cannot be decoded leaves no positive bounds; it is handed on as 0 x 0, as
            // ImageSizeLoader does.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return@startTask SelectPhoto(file.absolutePath, 0, 0)
            }
            SelectPhoto(file.absolutePath, options.outWidth, options.outHeight)
        }
    }

    override fun handleResult(file: File) {
        pendingFile = file
        if (permissionCheck() == true) {
            launchCamera()
            return
        }
        // The stored flag defaults to true, so only the first denial ever triggers the system
        // permission prompt. Later requests go to the settings dialog.
        if (MMKV.defaultMMKV().decodeBool(KEY_CAMERA_PERMISSION, true)) {
            MMKV.defaultMMKV().encode(KEY_CAMERA_PERMISSION, false)
            permissionLauncher.launch("android.permission.CAMERA")
            return
        }
        val manager: FragmentManager? = fragment.takeIf { Objects.nonNull(it) }?.parentFragmentManager
        if (manager != null) {
            // Showing a dialog after state is saved would throw, so in that case nothing is shown.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                val dialog = PermissionRequiredDialog()
                dialog.arguments = bundleOf("key_type" to "Camera")
                dialog.callback = {
                    settingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().packageName, null)
                        )
                    )
                }
                dialog.show(manager, "PermissionRequiredDialog_Camera")
                return
            }
        }
        // Without a fragment manager that can show the dialog, the request is abandoned and the
        // cancel callback runs.
        reset()
        cancelCallback()
    }

    fun launchCamera() {
        // Falls back to reset when there is no pending file or no Uri can be made for it, so the
        // action never stays stuck in Success.
        pendingFile?.getFileUri()?.let { cameraLauncher.launch(it) } ?: reset()
    }

    override fun reset() {
        // Base reset runs first so the state is Idle before the pending file is dropped.
        super.reset()
        pendingFile = null
    }

    override fun getScope() = scope
    override fun getResultCallback() = resultCallback
    override fun getErrorCallback() = errorCallback
}
