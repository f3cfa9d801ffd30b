/*
 * Fills the network error dialog's config: onRetry finishes the activity, and onDismiss requests
 * image matching again for the same file.
 */
package plant

import app.chat.ui2.NetworkErrorDialog
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import java.io.File

internal class ShowDialogWithActions(private val activity: PlantAnalyseActivity, private val imageFile: File, private val imagePath: String): (NetworkErrorDialog.NetworkErrorConfig) -> Unit {

    override fun invoke(config: NetworkErrorDialog.NetworkErrorConfig) {
        config.onRetry = FinishOnCancel(activity)
        config.onDismiss = UploadPlantImageAction(activity, imageFile, imagePath)
    }
}
