/*
 * Zero-argument supplier with two branches, both returning kotlin.Unit.INSTANCE. Kind 0 opens the
 * func_halloween_decor feature from DiscoverFragment. Any other kind passes null to setValue on a
 * captured MutableState.
 */
package app.callbacks;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DecorActionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * kind must match target's type: 0 for a DiscoverFragment, anything else for a MutableState, or the
     * cast in c throws ClassCastException.
     */
    public DecorActionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) captured;
                List<Integer> list = DiscoverFragment.discoverSections;
                AidFunction.Companion companion = AidFunction.Companion;
                discoverFragment.openFeature("func_halloween_decor");
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState isTriggered = (androidx.compose.runtime.MutableState) captured;
                isTriggered.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
