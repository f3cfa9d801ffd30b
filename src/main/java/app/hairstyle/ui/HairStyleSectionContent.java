/*
 * Forwards composition to activity.renderBody, passing u2_2.d(changedFlags | 1) so the flags
 * always have their lowest bit set; for changedFlags 4 the call gets u2_2.d(5).
 */
package app.hairstyle.ui;


import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

public final class HairStyleSectionContent implements kotlin.jvm.functions.Function2 {
    public final HairStyleActivity activity;
    /**
     * Captured at construction and reused on every call to n.
     */
    public final int changedFlags;

    public HairStyleSectionContent(HairStyleActivity hairStyleActivity, int i) {
        this.activity = hairStyleActivity;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        activity.renderBody(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
