/*
 * A single zero-argument callback whose behaviour depends on kind, with target holding the object
 * that branch casts to. Kind 0 opens the gallery picker for FIX_OLD_PHOTO from a DiscoverFragment.
 * Kind 1 reports whether a state holds GenerationStatus.REQUEST, and any other kind reports
 * whether a string state is non-empty. Each kind must be paired with a target of the matching
 * type, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;

import app.ape.result.ApeFeature;
import app.avg.GenerationStatus;

import java.util.List;

public final class DiscoverAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public DiscoverAction2(Object obj, int i) {
        kind = i;
        target = obj;
    }
    @Override
    public final Object invoke() {
        int i = kind;
        boolean z = false;
        Object obj = this.target;
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                Context requireContext = discoverFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent createIntent = ApeGalleryPickerActivity.IntentFactory.createIntent(requireContext, ApeFeature.FixOldPhoto);
                safedkStartActivity(requireContext, createIntent);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) obj;
                Object status = mutableBooleanState.getValue();
                // This is an identity comparison, so the result is true only while the state holds
                // exactly REQUEST.
                if (status == GenerationStatus.REQUEST) z = true;
                return z;
            default:
                androidx.compose.runtime.State floatState = (androidx.compose.runtime.State) obj;
                // An empty string returns false and any longer string returns true; for example,
                // "" gives false and "a" gives true.
                if (((String) floatState.getValue()).length() <= 0) return z;
                return true;
        }
    }

    /**
     * The call is logged before the null check, so a null intent still writes the log line and
     * then starts nothing.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
