/*
 * Handles the CameraX result of a photo saved to file. On success it corrects the file's rotation
 * if needed, shrinks the file and opens PlantAnalyseActivity with the path and the capture
 * activity's plantType. On error it only prints the stack trace.
 */
package plant

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import android.content.Intent
import app.chat.support.BitmapUtils
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity
import java.io.File

class CaptureSavedCallback(
    val file: File, val activity: PlantCaptureActivity
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(results: ImageCapture.OutputFileResults) {
        // Rotation is corrected before compressToSizeLimit runs, so compression works on the
        // turned image. A reading of 0 skips the rotation step.
        if (BitmapUtils.readRotation(file.absolutePath) != 0) {
            BitmapUtils.rotateImageFile(File(file.absolutePath))
        }
        BitmapUtils.compressToSizeLimit(File(file.absolutePath))
        // The path is passed, not the bitmap, so PlantAnalyseActivity reads whatever the two steps
        // above left at that path.
        Intent(activity.selfActivity, PlantAnalyseActivity::class.java).apply {
            putExtra("key_path", file.absolutePath)
            putExtra("key_type", activity.plantType)
            activity.startActivity(this)
        }
    }

    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
    }
}
