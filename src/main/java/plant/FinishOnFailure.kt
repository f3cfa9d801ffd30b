/*
 * Callback that finishes the activity after the state-3 failure dialog.
 */
package plant

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity

internal class FinishOnFailure(private val activity: PlantAnalyseActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
