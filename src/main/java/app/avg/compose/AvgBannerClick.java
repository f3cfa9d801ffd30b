/*
 * Click action for a banner page that hands the stored function and section to the activity's
 * onFunctionClick. When created by AvgBannerPager, the section is the one built there around the
 * whole banner list, not a section from the home map.
 * This version names the function a HomeResource and the handler reportItemClick.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvgBannerClick implements Function0 {
    public final AvgFunctionListActivity activity;
    public final HomeResource function;
    public final AvgSection section;

    public AvgBannerClick(AvgFunctionListActivity avgFunctionListActivity, HomeResource avgFunction, AvgSection avgSection) {
        this.activity = avgFunctionListActivity;
        this.function = avgFunction;
        this.section = avgSection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // Both values are fixed at construction, so every click reports the same pair.
        this.activity.reportItemClick(this.function, this.section);
        return Unit.INSTANCE;
    }
}
