/*
 * Back-arrow action for the filter title bar: calling invoke finishes the held activity and returns
 * `kotlin.Unit.INSTANCE`.
 */
package ape.filter.ui;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import kotlin.Unit;

public final class FinishActivityAction implements kotlin.jvm.functions.Function0 {
    public final ApeFilterActivity activity;

    public FinishActivityAction(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = ApeFilterActivity.defaultIndex;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
