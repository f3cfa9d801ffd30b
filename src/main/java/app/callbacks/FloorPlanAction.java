/*
 * Opens the floor plan feature by calling the DiscoverFragment's openFeature with func_floor_plan.
 */
package app.callbacks;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class FloorPlanAction implements kotlin.jvm.functions.Function0 {
    public final DiscoverFragment fragment;

    public FloorPlanAction(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        List<Integer> items = DiscoverFragment.ITEM_IDS;
        AidFunction.Companion companion = AidFunction.Companion;
        fragment.openFeature("func_floor_plan");
        return kotlin.Unit.INSTANCE;
    }
}
