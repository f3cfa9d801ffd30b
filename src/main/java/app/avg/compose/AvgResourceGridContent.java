/*
 * Fills a lazy vertical grid with one item per resource in the captured list. It reads the current
 * section's name from viewState and builds an AvgResourceClickHandler from the tracking category,
 * the activity and the state. It then registers size items, using a WebLinkStateHandler key
 * provider and AvgItemContent wrapped in ComposableLambdaImpl.
 */
package app.avg.compose;


import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;

import java.util.List;

public final class AvgResourceGridContent implements kotlin.jvm.functions.Function1 {
    public final List resources;
    public final androidx.compose.runtime.MutableState viewState;
    public final String trackCategory;
    public final AvgFunctionListAllActivity activity;

    public AvgResourceGridContent(List resources, androidx.compose.runtime.MutableState viewState, String trackCategory, AvgFunctionListAllActivity activity) {
        this.resources = resources;
        this.viewState = viewState;
        this.trackCategory = trackCategory;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.foundation.lazy.grid.LazyGridScope lazyGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) o;
        AvgFunctionListAllActivity.Companion companion = AvgFunctionListAllActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGrid, "$this$LazyVerticalGrid");
        androidx.compose.runtime.MutableState state = this.viewState;
        // viewState must hold a non-null Section when the grid is built. In AvgScreenContent the
        // grid is shown only after that check passes.
        AvgSection value = (AvgSection) state.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        String sectionName = value.getSectionName();
        AvgResourceClickHandler clickHandler = new AvgResourceClickHandler(this.trackCategory, this.activity, state);
        List resourceList = this.resources;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceList, "resourceList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionName, "trackCategory");
        int size = resourceList.size();
        WebLinkStateHandler keyProvider = new WebLinkStateHandler(resourceList, 0);
        AvgItemContent itemContent = new AvgItemContent(resourceList, sectionName, clickHandler);
        androidx.compose.runtime.internal.ComposableLambda content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-656785480, true, itemContent);
        // One entry is registered for each list element, so an empty list adds nothing to the
        // grid.
        lazyGrid.items(size, keyProvider, null, (kotlin.jvm.functions.Function1<Integer, Object>) index -> null, (kotlin.jvm.functions.Function4) content);
        return kotlin.Unit.INSTANCE;
    }
}
