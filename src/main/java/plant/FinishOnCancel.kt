/*
 * Callback that finishes the plant analysis activity; the network error dialog's onRetry.
 */
package plant

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity

internal class FinishOnCancel(private val activity: PlantAnalyseActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
