/*
 * Composable callback that redraws the whole filter screen by calling `activity.renderContent`
 * with flags from `u2_2.d(1)`. This happens regardless of the integer passed to n.
 */
package ape.filter.ui;


import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import kotlin.Unit;

public final class ApeFilterHost implements kotlin.jvm.functions.Function2 {
    public final ApeFilterActivity activity;

    public ApeFilterHost(ApeFilterActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int i2 = ApeFilterActivity.defaultIndex;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.renderContent(flags, composer);
        return Unit.INSTANCE;
    }
}
