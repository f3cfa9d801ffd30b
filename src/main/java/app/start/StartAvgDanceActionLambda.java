/*
 * Holds an activity, its pages map and a page count, and re-runs the activity's PageContent
 * composable with them on each (Composer, int) call. pages and pageCount are passed separately,
 * and nothing here checks one against the other.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

import java.util.Map;

public final class StartAvgDanceActionLambda implements kotlin.jvm.functions.Function2 {
    public final StartAvgDanceActivity activity;
    public final Map pages;
    public final int pageCount;

    public StartAvgDanceActionLambda(StartAvgDanceActivity startAvgDanceActivity, Map pages, int pageCount, int changed) {
        this.activity = startAvgDanceActivity;
        this.pages = pages;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int index = StartAvgDanceActivity.DEFAULT_INDEX;
        // PageContent receives the same captured map and count on every call, so recomposition
        // sees the current contents of that map object.
        this.activity.PageContent(this.pages, this.pageCount, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(4103));
        return kotlin.Unit.INSTANCE;
    }
}
