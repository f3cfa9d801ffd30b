/*
 * Fills a lazy vertical grid with one item per resource in the captured list. It reads the current
 * section's name from viewState and builds an AvgResourceClickHandler from the tracking category,
 * the activity and the state. It then registers size items, using a WebLinkStateHandler key
 * provider and AvgItemContent wrapped in k2.f_2.
 */
package app.avg.compose;

import c2.v1_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;

import java.util.List;

public final class AvgResourceGridContent implements tt.l_2 {
    public final List resources;
    public final v1_2 viewState;
    public final String trackCategory;
    public final AvgFunctionListAllActivity activity;

    public AvgResourceGridContent(List resources, v1_2 viewState, String trackCategory, AvgFunctionListAllActivity activity) {
        this.resources = resources;
        this.viewState = viewState;
        this.trackCategory = trackCategory;
        this.activity = activity;
    }

    @Override
    public final Object b(Object o) {
        l1.o0_2 lazyGrid = (l1.o0_2) o;
        AvgFunctionListAllActivity.Companion companion = AvgFunctionListAllActivity.Companion;
        ut.n_2.e(lazyGrid, "$this$LazyVerticalGrid");
        v1_2 state = this.viewState;
        // viewState must hold a non-null Section when the grid is built. In AvgScreenContent the
        // grid is shown only after that check passes.
        Section value = (Section) state.getValue();
        ut.n_2.b(value);
        String sectionName = value.getSectionName();
        AvgResourceClickHandler clickHandler = new AvgResourceClickHandler(this.trackCategory, this.activity, state);
        List resourceList = this.resources;
        ut.n_2.e(resourceList, "resourceList");
        ut.n_2.e(sectionName, "trackCategory");
        int size = resourceList.size();
        WebLinkStateHandler keyProvider = new WebLinkStateHandler(resourceList, 0);
        AvgItemContent itemContent = new AvgItemContent(resourceList, sectionName, clickHandler);
        k2.f_2 content = new k2.f_2(-656785480, true, itemContent);
        // One entry is registered for each list element, so an empty list adds nothing to the
        // grid.
        lazyGrid.d(size, keyProvider, l1.n0_2.b, content);
        return et.i0_2.a;
    }
}
