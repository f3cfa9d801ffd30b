/*
 * Runs when the limit-reached notice that the plant match screen shows is dismissed; it only
 * finishes the screen, as FinishOnDismiss does for the plant analyse screen.
 */
package plant;

import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlantLinkDismissCallback implements Function0<Unit> {
    public final PlantMatchActivity activity;

    public PlantLinkDismissCallback(PlantMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
