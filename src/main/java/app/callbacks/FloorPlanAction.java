/*
 * Opens the floor plan feature by calling the DiscoverFragment's openFeature with func_floor_plan.
 */
package app.callbacks;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class FloorPlanAction implements tt.a_2 {
    public final DiscoverFragment fragment;

    public FloorPlanAction(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object c() {
        List<Integer> items = DiscoverFragment.ITEM_IDS;
        AidFunction.AidToolTypeCompanion companion = AidFunction.AidToolTypeCompanion;
        fragment.openFeature("func_floor_plan");
        return et.i0_2.a;
    }
}
