/*
 * Wraps a HairStyleActivity as a two-argument tt.p_2 callback whose n hands the composer to
 * activity.renderFallback with the flags value u2_2.d(1); the activity is its only state.
 */
package app.hairstyle.ui;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

public final class HairStyleActivityContent implements tt.p_2 {
    public final HairStyleActivity activity;

    public HairStyleActivityContent(HairStyleActivity hairStyleActivity, int changedFlags) {
        this.activity = hairStyleActivity;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int defaultValue = HairStyleActivity.DEFAULT_VALUE;
        int updatedFlags = u2_2.d(1);
        activity.renderFallback(updatedFlags, composer);
        return i0_2.a;
    }
}
