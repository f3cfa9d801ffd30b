/*
 * Re-invokes DorraTraScreenKt2.LogoStyleItem with the style, selection flag, modifier and content
 * lambda captured at construction, on the composer that n receives.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import model.LogoStyle;

public final class ActionBarContent implements kotlin.jvm.functions.Function2 {
    public final LogoStyle logoStyle;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 content;

    public ActionBarContent(LogoStyle logoStyle, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, int changed) {
        this.logoStyle = logoStyle;
        this.selected = selected;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flags are fixed at c2.u2_2.d(1) on every call, regardless of what changedObject
        // holds.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DorraTraScreenKt2.LogoStyleItem(this.logoStyle, this.selected, this.modifier, this.content, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
