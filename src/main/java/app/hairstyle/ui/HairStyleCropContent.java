/*
 * Wraps a HairStyleCropActivity as a two-argument kotlin.jvm.functions.Function2 callback whose n hands the composer to
 * activity.renderContent with the flags value u2_2.d(1); the activity is its only state.
 */
package app.hairstyle.ui;


import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity;

import kotlin.Unit;

public final class HairStyleCropContent implements kotlin.jvm.functions.Function2 {
    public final HairStyleCropActivity activity;

    public HairStyleCropContent(HairStyleCropActivity hairStyleCropActivity, int changedFlags) {
        this.activity = hairStyleCropActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        activity.Content(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
