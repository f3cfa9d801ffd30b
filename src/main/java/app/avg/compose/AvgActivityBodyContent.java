/*
 * Re-enters AvgFunctionListAllActivity.renderContent with the given composer and flags from
 * u2_2.d(1). The incoming change value is only cast to Integer and is not passed on.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;

public final class AvgActivityBodyContent implements kotlin.jvm.functions.Function2 {
    public final AvgFunctionListAllActivity activity;

    public AvgActivityBodyContent(AvgFunctionListAllActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        AvgFunctionListAllActivity.Companion companion = AvgFunctionListAllActivity.Companion;
        int changedFlags = u2_2.d(1);
        this.activity.renderContent(changedFlags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
