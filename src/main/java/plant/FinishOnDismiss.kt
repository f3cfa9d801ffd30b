/*
 * Callback that finishes the activity after the VIP limit notice.
 */
package plant

import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity

internal class FinishOnDismiss(private val activity: PlantAnalyseActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
