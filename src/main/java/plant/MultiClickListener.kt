/*
 * A single click listener that branches on index. For 0, it logs a match-click event, copies the
 * chosen match's names, feature and extra onto the PlantMatchActivity, then calls
 * requestPlantMatch. For every other index, it dismisses host as a dialog.
 */
package plant

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.network.bean.response.PlantMatch
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity

/**
 * Shared click listener; [index] selects the action and decides how
 * [host], [data] and [extra] are interpreted.
 */
class MultiClickListener(
    val host: Any,
    val data: Any,
    val extra: Any,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // These are unchecked casts, so a listener built for index 0 with other argument
                // types throws ClassCastException on click.
                val activity = host as PlantMatchActivity
                val plant = data as PlantMatch
                val type = extra as String
                logAnalyticsEvent(Bundle().apply {
                    putString("type", "other")
                }, "ac_plant_id_match_click")
                // All five fields are set before requestPlantMatch is called last, so that call
                // sees the new match rather than the previous one.
                activity.plantName = plant.name
                activity.botanicalName = plant.botanicalName
                activity.requestId = type
                activity.retryCount = 2
                activity.sessionId = plant.feature
                activity.requestPlantMatch()
            }
            else -> {
                // Any index other than 0 lands here, and data and extra are ignored.
                val dialog = host as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
