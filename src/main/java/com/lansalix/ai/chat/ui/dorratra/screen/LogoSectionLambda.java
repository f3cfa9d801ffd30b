/*
 * Replays SignatureStepScreensKt.BusinessCardStep with the captured view model and completion
 * callback each time n runs with a composer.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoSectionLambda implements kotlin.jvm.functions.Function2 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int changedFlags;

    public LogoSectionLambda(SignatureDetailsViewModel signatureDetailsViewModel, kotlin.jvm.functions.Function0 function0, int i) {
        this.viewModel = signatureDetailsViewModel;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags gets its lowest bit set before updateChangedFlags, so 8 becomes 9.
        int i = this.changedFlags | 1;
        SignatureStepScreensKt.BusinessCardStep(this.viewModel, this.onDone, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return kotlin.Unit.INSTANCE;
    }
}
