/*
 * Draws ScreenPreview with c2.u2_2.d(1) as its first argument; the incoming change value is only
 * type-checked.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class PreviewContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        DorraTraScreenKt2.ScreenPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
