/*
 * A zero-argument callback with four behaviours picked by kind, each casting actual to a different
 * type.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DiscoverFloorSwapAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object actual;

    public DiscoverFloorSwapAction(Object data, int i) {
        this.kind = i;
        this.actual = data;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.actual;
        // Kind 0 opens the func_floor_swap feature on a DiscoverFragment. Kind 1 invokes a wrapped
        // Function0. Kind 2 tells whether a String has any characters, so a string of length 1
        // gives true. Any other kind returns the result of j() on an androidx.compose.foundation.pager.PagerState.
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                app.design.AidFunction.Companion aidToolTypeCompanion = app.design.AidFunction.Companion;
                discoverFragment.openFeature("func_floor_swap");
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Kind 2 and the default kind are the only ones that return something other than
                // Unit.
                return Boolean.valueOf(((String) obj).length() > 0);
            default:
                return ((androidx.compose.foundation.pager.PagerState) obj).getCurrentPage();
        }
    }
}
