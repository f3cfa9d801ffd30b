/*
 * A Function0 action with two modes. Mode 0 requests the record-audio permission through the
 * DiscoverFragment's activity, passing a DiscoverVoiceCallback in mode 0 bound to the fragment.
 * Any other mode finishes a PlantAnalyseActivity.
 */
package app.callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.chat.support.ExtensionsKt;

import java.util.List;

public final class DiscoverAction3 implements Function0 {
    public final int mode;
    public final Object target;

    public DiscoverAction3(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                Activity activity = (PlantAnalyseActivity) this.target;
                activity.finish();
                return Unit.INSTANCE;
            }

            case 0: {
                Fragment fragment = (DiscoverFragment) this.target;
                List<Integer> sections = DiscoverFragment.discoverSections;
                // requireActivity throws if the fragment is not attached, so this action must only
                // run while the fragment has an activity.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // This action does no more work after the request. Any follow-up is left to the
                // callback.
                ExtensionsKt.requestRecordAudioPermission(activity, new DiscoverVoiceCallback(fragment, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
