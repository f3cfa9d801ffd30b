/*
 * Acts on a camera permission result: if granted, saves one JPEG shot from the activity's
 * ImageCapture into a cache subfolder and passes it to CaptureSavedCallback; if denied, requests
 * the permission again.
 */
package com.lansalix.ai.chat.ui.plant

import android.Manifest
import android.os.Environment
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import java.io.File
import plant.CaptureSavedCallback

class PlantCaptureCameraCallback(private val captureActivity: PlantCaptureActivity):(Boolean)->Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            // Nothing is captured if the activity has no ImageCapture yet.
            captureActivity.imageCapture?.let {
                val dir = run {
                    // External cache is used only when storage is mounted and the dir is non-null;
                    // otherwise internal cache.
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        captureActivity.externalCacheDir ?: captureActivity.cacheDir
                    } else {
                        captureActivity.cacheDir
                    }
                }
                val photoDir = File(dir, "plant")
                // The fixed name means each capture overwrites the previous one.
                val photoFile = File(photoDir, "plant_capture.jpeg")
                if (!photoDir.exists()) {
                    photoDir.mkdirs()
                }
                it.takePicture(
                    ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                    ContextCompat.getMainExecutor(captureActivity),
                    CaptureSavedCallback(photoFile, captureActivity)
                )
            }
        } else {
            captureActivity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
