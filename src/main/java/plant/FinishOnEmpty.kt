/*
 * Callback that finishes the activity after the empty-response failure dialog.
 */
package plant

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity

internal class FinishOnEmpty(private val activity: PlantAnalyseActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
