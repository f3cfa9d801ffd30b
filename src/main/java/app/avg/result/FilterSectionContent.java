/*
 * Builds the area under the result content on each call. For the func_avg_filter function it
 * renders ResultBottomBar. For every other function it shows the activity's tab selector, passing
 * a remembered ResultSelectionHandler built from the sheet holder and the activity. The branch is
 * decided from funcId every time invoke runs, not at construction.
 */
package app.avg.result;

import c2.Composer;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import app.history.dispatch.ResultTab;
import app.ui.scaffold.SheetStateHolder;
import app.ui.state.TabSelection;
import app.ui.widget.ResultBottomBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Tab selector of the AVG video result screen; the filter function shows the bottom bar instead. */
public final class FilterSectionContent implements Function2 {

    public final AvgVideoResultActivity activity;

    public final SheetStateHolder sheetState;

    public FilterSectionContent(AvgVideoResultActivity avgVideoResultActivity, SheetStateHolder sheetStateHolder) {
        this.activity = avgVideoResultActivity;
        this.sheetState = sheetStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Content is built only when composer.s returns true; otherwise composer.H runs and
        // nothing else is touched.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            AvgVideoResultActivity avgVideoResultActivity = this.activity;
            if (Intrinsics.areEqual(avgVideoResultActivity.funcId, "func_avg_filter")) {
                composer.O(1309877760);
                ResultBottomBar.Render(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a, 4), composer);
                composer.I();
            } else {
                composer.O(1309382783);
                String func = avgVideoResultActivity.funcId;
                TabSelection<ResultTab> tabs = avgVideoResultActivity.getTabs();
                SheetStateHolder sheetStateHolder = this.sheetState;
                // Using | rather than || makes both composer.N and composer.C run on every pass.
                // The handler is rebuilt when either returns true or the stored value is
                // Composer.Companion.a.
                boolean stateChanged = composer.N(sheetStateHolder) | composer.C(avgVideoResultActivity);
                Object selectionHandler = composer.A();
                if (stateChanged || selectionHandler == Composer.Companion.a) {
                    selectionHandler = new ResultSelectionHandler(0, sheetStateHolder, avgVideoResultActivity);
                    composer.t(selectionHandler);
                }
                avgVideoResultActivity.showTabSelector(func, tabs, (Function1) selectionHandler, composer, 64);
                composer.I();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
