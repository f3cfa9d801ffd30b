/*
 * When a plant match is tapped, logs the match click event with type "best" and copies the match's
 * name, botanical name and feature plus the request id into the activity. It then resets
 * retryCount to 0 and calls requestPlantMatch.
 */
package plant;

import android.os.Bundle;
import android.view.View;

import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.network.bean.response.PlantMatch;
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;

public final class PlantMatchClickListener implements View.OnClickListener {
    public final PlantMatchActivity activity;
    public final PlantMatch match;
    public final String requestId;

    public PlantMatchClickListener(PlantMatchActivity plantMatchActivity, PlantMatch plantMatch, String str) {
        this.activity = plantMatchActivity;
        this.match = plantMatch;
        this.requestId = str;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "best");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_plant_id_match_click");
        this.activity.plantName = this.match.getName();
        this.activity.botanicalName = this.match.getBotanicalName();
        PlantMatchActivity plantMatchActivity2 = this.activity;
        plantMatchActivity2.requestId = this.requestId;
        // Reset to 0 so each new tap starts from a fresh retry count rather than one left over
        // from an earlier request.
        plantMatchActivity2.retryCount = 0;
        plantMatchActivity2.sessionId = this.match.getFeature();
        // Called last, once all five fields hold this match's values.
        this.activity.requestPlantMatch();
    }
}
