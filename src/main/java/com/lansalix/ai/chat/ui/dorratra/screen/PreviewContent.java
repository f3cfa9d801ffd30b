/*
 * Draws ScreenPreview with c2.u2_2.d(1) as its first argument; the incoming change value is only
 * type-checked.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class PreviewContent implements tt.p_2 {
    @Override
    public final Object n(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        ((Integer) changedObj).getClass();
        DorraTraScreenKt2.ScreenPreview(c2.u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
