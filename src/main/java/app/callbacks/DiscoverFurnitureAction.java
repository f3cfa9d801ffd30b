/*
 * Runs one of two no-argument actions by kind: kind 0 asks the discover fragment to open the
 * furniture layout function by its id, and any other kind calls b(1) on the held callback; both
 * return kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DiscoverFurnitureAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DiscoverFurnitureAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment)this.target;
                List<Integer> discoverSections = DiscoverFragment.discoverSections;
                AidFunction.Companion companion = AidFunction.Companion;
                fragment.openFunction("func_furniture_layout");
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((kotlin.jvm.functions.Function1)this.target).invoke(1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
