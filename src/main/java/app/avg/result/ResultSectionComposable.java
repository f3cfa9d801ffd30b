/*
 * Function2 that redraws a thumbnail row by calling AvgVideoResultActivity.showThumbnailRow with
 * the sections, title, count and onSelect captured at construction. The second argument is unboxed
 * and otherwise ignored. The forwarded flags are the stored changed value with bit 0 set, passed
 * through c2.u2_2.d, so a stored 0 is sent as 1.
 */
package app.avg.result;

import c2.Composer;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultSectionComposable implements Function2 {
    public final AvgVideoResultActivity activity;
    public final int changed;
    public final int count;
    public final Function1 onSelect;
    public final List sections;
    public final String title;

    public ResultSectionComposable(
            AvgVideoResultActivity avgVideoResultActivity, List list, String title, int count,
            Function1 function1, int changed) {
        this.activity = avgVideoResultActivity;
        this.sections = list;
        this.title = title;
        this.count = count;
        this.onSelect = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        this.activity.showThumbnailRow(this.sections, this.title, this.count, this.onSelect, composer,
                c2.u2_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
