/*
 * Re-invokes SignatureStepScreensKt.SignatureStyleOption on the composer that n receives. It
 * passes the title, image, selection flag and click callback captured when the object was built.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class StyleGridContent implements tt.p_2 {
    public final int titleRes;
    public final int imageRes;
    public final boolean selected;
    public final tt.a_2 onClick;

    public StyleGridContent(int titleRes, int imageRes, boolean selected, tt.a_2 onClick, int changed) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        // The flags are always c2.u2_2.d(1), whatever changedObject holds, so every call passes
        // the same value.
        int updatedFlags = c2.u2_2.d(1);
        SignatureStepScreensKt.SignatureStyleOption(this.titleRes, this.imageRes, this.selected, this.onClick, composer, updatedFlags);
        return et.i0_2.a;
    }
}
