/*
 * Forwards composition to activity.renderBody, passing u2_2.d(changedFlags | 1) so the flags
 * always have their lowest bit set; for changedFlags 4 the call gets u2_2.d(5).
 */
package app.hairstyle.ui;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

public final class HairStyleSectionContent implements tt.p_2 {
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
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int defaultValue = HairStyleActivity.DEFAULT_VALUE;
        int updatedFlags = u2_2.d(changedFlags | 1);
        activity.renderBody(updatedFlags, composer);
        return i0_2.a;
    }
}
