/*
 * Re-invokes SignatureStepScreensKt.SignatureStyleOption on the composer that n receives. It
 * passes the title, image, selection flag and click callback captured when the object was built.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class StyleGridContent implements kotlin.jvm.functions.Function2 {
    public final int titleRes;
    public final int imageRes;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;

    public StyleGridContent(int titleRes, int imageRes, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changedObject holds, so every call passes
        // the same value.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SignatureStepScreensKt.SignatureStyleOption(this.titleRes, this.imageRes, this.selected, this.onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
