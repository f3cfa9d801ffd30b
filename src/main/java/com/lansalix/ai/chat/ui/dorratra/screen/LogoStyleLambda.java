/*
 * Replays SignatureStepScreensKt.SignatureDetailsStep with a DorraTraStep, the
 * SignatureDetailsViewModel, a androidx.compose.foundation.layout.PaddingValues value, a modifier and a completion callback. The field
 * called navigator receives the constructor's androidx.compose.foundation.layout.PaddingValues argument. It is passed third by position,
 * whatever its name suggests.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoStyleLambda implements kotlin.jvm.functions.Function2 {
    public final DorraTraStep styleHolder;
    public final SignatureDetailsViewModel viewModel;
    public final androidx.compose.foundation.layout.PaddingValues navigator;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int changedFlags;

    public LogoStyleLambda(DorraTraStep dorraTraStep, SignatureDetailsViewModel signatureDetailsViewModel, androidx.compose.foundation.layout.PaddingValues modifier, androidx.compose.ui.Modifier modifier2, kotlin.jvm.functions.Function0 function0, int i) {
        this.styleHolder = dorraTraStep;
        this.viewModel = signatureDetailsViewModel;
        this.navigator = modifier;
        this.modifier = modifier2;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags is ORed with 1 first, so 0 is passed on as 1.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SignatureStepScreensKt.SignatureDetailsStep(this.styleHolder, this.viewModel, this.navigator, this.modifier, this.onDone, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
