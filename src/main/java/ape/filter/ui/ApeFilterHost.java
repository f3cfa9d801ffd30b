/*
 * Composable callback that redraws the whole filter screen by calling `activity.renderContent`
 * with flags from `u2_2.d(1)`. This happens regardless of the integer passed to invoke.
 */
package ape.filter.ui;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import kotlin.Unit;

public final class ApeFilterHost implements kotlin.jvm.functions.Function2 {
    public final ApeFilterActivity activity;

    public ApeFilterHost(ApeFilterActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int i2 = ApeFilterActivity.defaultIndex;
        int flags = u2_2.d(1);
        this.activity.renderContent(flags, composer);
        return Unit.INSTANCE;
    }
}
