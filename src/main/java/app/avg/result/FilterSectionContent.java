/*
 * Builds the area under the result content on each call. For the func_avg_filter function it
 * renders ResultBottomBar. For every other function it shows the activity's tab selector, passing
 * a remembered ResultSelectionHandler built from the sheet holder and the activity. The branch is
 * decided from funcId every time invoke runs, not at construction.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import app.history.dispatch.ResultTab;
import app.ui.scaffold.SheetStateHolder;
import app.ui.state.TabSelection;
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Content is built only when composer.s returns true; otherwise composer.H runs and
        // nothing else is touched.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AvgVideoResultActivity avgVideoResultActivity = this.activity;
            if (Intrinsics.areEqual(avgVideoResultActivity.funcId, "func_avg_filter")) {
                composer.startReplaceGroup(1309877760);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 4), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1309382783);
                String func = avgVideoResultActivity.funcId;
                TabSelection<ResultTab> tabs = avgVideoResultActivity.getTabs();
                SheetStateHolder sheetStateHolder = this.sheetState;
                // Using | rather than || makes both composer.N and composer.C run on every pass.
                // The handler is rebuilt when either returns true or the stored value is
                // Composer.Companion.a.
                boolean stateChanged = composer.changedInstance(sheetStateHolder) | composer.changed(avgVideoResultActivity);
                Object selectionHandler = composer.rememberedValue();
                if (stateChanged || selectionHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    selectionHandler = new ResultSelectionHandler(0, sheetStateHolder, avgVideoResultActivity);
                    composer.updateRememberedValue(selectionHandler);
                }
                avgVideoResultActivity.showTabSelector(func, tabs, (Function1) selectionHandler, composer, 64);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
