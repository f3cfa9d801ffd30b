/*
 * Headless fragment that owns the camera and gallery actions and exposes a resultFlow for the
 * chosen photo. Both actions are created in onCreate, so launchGallery and launchCamera return
 * silently if called before then. launchCamera prepares a target file in a pic folder under the
 * cache and passes it to the camera action.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.os.Bundle
import android.os.Environment
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.PermissionAndImageResultHandler
import app.removeobject.WindowFlagOrPermissionAction
import app.selectphoto.ActionCallback
import app.selectphoto.CameraAction
import app.selectphoto.GalleryAction
import app.selectphoto.SelectPhoto
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

class SelectPhotoDispatcherFragment : Fragment() {

    /**
     * With no replay, a result emitted while no collector is active is lost.
     */
    val resultFlow = MutableSharedFlow<SelectPhoto>(replay = 0, extraBufferCapacity = 1)

    val requireHostActivity: FragmentActivity get() = requireActivity()

    /**
     * Both getters call requireActivity, so they throw if the fragment is not attached.
     */
    val resultRegistry: ActivityResultRegistry get() = requireActivity().activityResultRegistry

    private lateinit var cameraUseCase: CameraAction

    private lateinit var galleryUseCase: GalleryAction

    fun launchGallery() {
        if (!::galleryUseCase.isInitialized) return
        galleryUseCase.deliverResult(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraUseCase = CameraAction(
            fragment = this,
            scope = lifecycleScope,
            permissionCheck = WindowFlagOrPermissionAction(this, 1),
            resultCallback = PermissionAndImageResultHandler(this)
        )

        galleryUseCase = GalleryAction(
            fragment = this,
            scope = lifecycleScope,
            resultCallback = ActionCallback(this, 0)
        )
    }

    companion object {
        @JvmStatic
        fun launchCamera(fragment: SelectPhotoDispatcherFragment) {
            if (!fragment::cameraUseCase.isInitialized) return
            val context = fragment.requireHostActivity
            // The name is the current time in milliseconds plus .jpeg, so captures made in
            // different milliseconds get distinct files.
            val fileName = "${System.currentTimeMillis()}.jpeg"
            if (fileName.isEmpty()) {
                throw IllegalArgumentException("file name is empty")
            }

            // The external cache is used only when storage is mounted and externalCacheDir is
            // non-null; otherwise the internal cache directory is used.
            val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                context.externalCacheDir ?: context.cacheDir
            } else {
                context.cacheDir
            }

            val parentFile =  File(dir, "pic")
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }

            val file = File(parentFile, fileName)
            if (!file.exists()) {
                if (parentFile.isDirectory) {
                    file.createNewFile()
                }
            }

            fragment.cameraUseCase.deliverResult(file)
        }
    }
}
