/*
 * Three zero-argument actions share one Function0, picked by caseId and run against the target
 * given at construction. Case 0 launches the AI filter screen from a DiscoverFragment's context,
 * case 1 finishes a PlantAnalyseActivity; any other caseId (another version's crop screen) stands
 * in ActivityActionTaskOtherVersionKinds.java.
 */
package app.callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
                // The other version's kind (a crop screen's loading flag) stands in ActivityActionTaskOtherVersionKinds.java, out of the build; no file builds it.
                return Unit.INSTANCE;
        }
    }
}
