/*
 * Handles the outcome of a CameraX still capture. Once the photo is written to file, it is rotated
 * according to its EXIF orientation and compressed. PlantAnalyseActivity is then opened with the
 * file path and the capture screen's plant type. Capture errors are only printed, so nothing
 * navigates away and the user stays on the capture screen.
 */
package plant

import android.content.Context
import android.content.Intent
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity
import com.safedk.android.utils.Logger
import app.chat.support.ImageFileUtils
import java.io.File

class PlantCaptureCallback(
    private val file: File,
    private val activity: PlantCaptureActivity
) : ImageCapture.OnImageSavedCallback {


    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        ImageFileUtils.rotateByExif(file)
        ImageFileUtils.compressToLimit(file)
        // The plant type is read when the save finishes, not when the callback is built, so it
        // reflects the activity's current value.
        val type = activity.plantType
        val intent = Intent(activity.selfActivity, PlantAnalyseActivity::class.java).apply {
            putExtra("key_path", file.absolutePath)
            putExtra("key_type", type)
        }
        startActivitySafely(activity, intent)
    }

    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
    }

    companion object {
        // Logs the call and ignores a null intent before starting the activity
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
