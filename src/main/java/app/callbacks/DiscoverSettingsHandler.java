/*
 * A Function1 callback whose branch is chosen by the mode given at construction, with the target
 * cast to a different type in each branch. Mode 0 handles a click on the discover screen's
 * settings entry. It opens SettingsActivity, clears the new-feature dot and its stored flag, asks
 * a hosting MainActivity to refresh its settings badge, and logs an analytics event. Any other
 * mode builds a label for one element of a ClassDescriptor.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import app.ui.binding.ScrollBinding;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.chat.support.AnalyticsUtils;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public final class DiscoverSettingsHandler implements Function1 {
    /**
     * Picks the branch in invoke. The caller must pair each mode with a target of the matching
     * type, or the cast in that branch throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public DiscoverSettingsHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            default: {
                SerialDescriptor source = (SerialDescriptor) this.target;
                // The input is an element index, and an out-of-range index throws from the array
                // access. For example, with name "id" and serial name "kotlin.Int" at that index,
                // the result is "id: kotlin.Int".
                int index = ((int) input);
                return source.getElementName(index) + ": " + source.getElementDescriptor(index).getSerialName();
            }

            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                View view = (View) input;
                List<Integer> sections = DiscoverFragment.discoverSections;
                Intrinsics.checkNotNullParameter(view, "it");
                // The activity is started before the dot is checked, so Settings opens whether or
                // not a new feature was flagged.
                safedkStartActivity(fragment, new Intent(fragment.requireContext(), SettingsActivity.class));
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The dot is cleared once, and later clicks
                // find it gone and skip the storage write and the badge refresh.
                if (((ScrollBinding) binding).newFeatureDot.getVisibility() == View.VISIBLE) {
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((ScrollBinding) binding1).newFeatureDot.setVisibility(View.GONE);
                    // Stores false under the flag key in the MMKV instance returned by MMKV.j(),
                    // so the cleared state is kept beyond this view.
                    MMKV.j().putBoolean("key_is_settings_has_new_feature", false);
                    FragmentActivity activity = fragment.getActivity();
                    MainActivity mainActivity;
                    // Only a MainActivity host has its badge refreshed. Any other host, or a null
                    // activity from a detached fragment, is skipped.
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.refreshSettingsBadge();
                    }
                }
                // Logged on every click, whether or not the dot was showing.
                AnalyticsUtils.logEvent(null, "ac_settings_click");
                return Unit.INSTANCE;
            }
        }
    }

    // Instrumented startActivity: logs the call and ignores a null intent.
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
