/*
 * Callback that finishes the activity when no matches or diagnosis exist.
 */
package plant

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity

internal class FinishOnError(private val activity: PlantAnalyseActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
