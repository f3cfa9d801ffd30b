/*
 * Re-invokes DorraTraScreenKt2.LogoStyleItem with the style, selection flag, modifier and content
 * lambda captured at construction, on the composer that invoke receives.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import model.LogoStyle;

public final class ActionBarContent implements kotlin.jvm.functions.Function2 {
    public final LogoStyle logoStyle;
    public final boolean selected;
    public final androidx.compose.ui.d_2 modifier;
    public final kotlin.jvm.functions.Function2 content;

    public ActionBarContent(LogoStyle logoStyle, boolean selected, androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function2 content, int changed) {
        this.logoStyle = logoStyle;
        this.selected = selected;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        // The flags are fixed at c2.u2_2.d(1) on every call, regardless of what changedObject
        // holds.
        int updatedFlags = c2.u2_2.d(1);
        DorraTraScreenKt2.LogoStyleItem(this.logoStyle, this.selected, this.modifier, this.content, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
