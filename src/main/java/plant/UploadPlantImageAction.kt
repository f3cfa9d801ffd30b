/*
 * Callback that asks the activity's view model to match the same image file and path again.
 */
package plant

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import java.io.File

internal class UploadPlantImageAction(private val activity: PlantAnalyseActivity, private val imageFile: File, private val imagePath: String) :()-> Unit {
    override fun invoke() {
        activity.viewModel.getAnalyseMatch(imageFile, imagePath, false)
    }
}
