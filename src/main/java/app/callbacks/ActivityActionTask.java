/*
 * Three zero-argument actions share one Function0, picked by caseId and run against the target
 * given at construction. Case 0 launches the AI filter screen from a DiscoverFragment's context,
 * case 1 finishes a PlantAnalyseActivity, and any other caseId clears the loading flag on a
 * HairStyleCropActivity.
 */
package app.callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionTask implements Function0 {
    public final int caseId;
    public final Object target;

    public ActivityActionTask(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                Fragment fragment = (DiscoverFragment) obj;
                // getContext is null when the fragment is detached, and the launcher receives
                // whatever it returns.
                AiFilterActivity.LAUNCHER.start(fragment.getContext());
                return Unit.INSTANCE;
            case 1:
                Activity activity = (PlantAnalyseActivity) obj;
                activity.finish();
                return Unit.INSTANCE;
            default:
                HairStyleCropActivity hairStyleCropActivity = (HairStyleCropActivity) obj;
                // Only the loading flag changes here; unlike case 1, the activity stays open.
                hairStyleCropActivity.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
