/*
 * Three Function0 actions keyed by mode. Mode 0 opens the outdoor designer feature from a
 * DiscoverFragment, mode 1 sets a MutableState value to false, and any other mode opens the Halloween
 * decor function from a ChatPopularAllActivity.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import app.design.AidFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverActions implements Function0<kotlin.Unit> {

    public final int mode;
    public final Object target;

    /**
     * Arguments come target first, then mode, unlike ChatSceneActions. The target's type must
     * match the mode, or invoke throws ClassCastException.
     */
    public DiscoverActions(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke() {

        switch (mode) {

            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                List<Integer> sections = DiscoverFragment.discoverSections;

                AidFunction.Companion companion = AidFunction.Companion;
                String key = "func_outdoor_designer";

                // The feature key is a fixed string, so this mode always opens the same feature.
                fragment.openFeature(key);
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            default: {
                ChatPopularAllActivity activity = (ChatPopularAllActivity) target;
                AidFunction.Companion companion = AidFunction.Companion;
                String key = "func_halloween_decor";

                activity.openFunction(key);
                return Unit.INSTANCE;
            }
        }
    }
}
