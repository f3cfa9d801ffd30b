package plant

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.network.bean.response.PlantMatch
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity

class OtherMatch1ClickListener(
    val activity: PlantMatchActivity,
    val plant: PlantMatch,
    val type: String
) : View.OnClickListener {


    /**
     * This sets the match's sequence number (retryCount) to 1. The index-0 branch of
     * MultiClickListener does the same work but sets it to 2.
     */
    override fun onClick(view: View) {
        logAnalyticsEvent(Bundle().apply {
            putString("type", "other")
        },"ac_plant_id_match_click")
        activity.plantName = plant.name
        activity.botanicalName = plant.botanicalName
        activity.requestId = type
        activity.retryCount = 1
        activity.sessionId = plant.feature
        activity.requestPlantMatch()
    }
}
