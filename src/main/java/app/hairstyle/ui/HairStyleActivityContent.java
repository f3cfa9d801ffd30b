/*
 * Wraps a HairStyleActivity as a two-argument kotlin.jvm.functions.Function2 callback whose n hands the composer to
 * activity.renderFallback with the flags value u2_2.d(1); the activity is its only state.
 */
package app.hairstyle.ui;


import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

public final class HairStyleActivityContent implements kotlin.jvm.functions.Function2 {
    public final HairStyleActivity activity;

    public HairStyleActivityContent(HairStyleActivity hairStyleActivity, int changedFlags) {
        this.activity = hairStyleActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        activity.renderFallback(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
