/*
 * Answer of the camera permission request that PlantCaptureActivity.pickImageLauncher makes (the
 * capture screen's permission handlers launch it when the permission is missing). A grant starts
 * the camera preview unless it is already bound; a refusal leaves the screen as it is, and the
 * next capture tap checks the permission again.
 */
package app.result

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity

class ImageResultCallback(private val activity: PlantCaptureActivity) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        if (result && !activity.cameraBound) {
            activity.startCamera(false)
        }
    }
}
