/*
 * Re-invokes SignatureStepScreensKt.StandardSignatureStep with the stored viewModel and onNext
 * callback, on the composer given to n.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class ScreenSectionContent implements kotlin.jvm.functions.Function2 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onNext;
    public final int changedFlags;

    public ScreenSectionContent(SignatureDetailsViewModel viewModel, kotlin.jvm.functions.Function0 onNext, int changedFlags) {
        this.viewModel = viewModel;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Bit 0 is set before updateChangedFlags is applied, so stored flags 0 become 1 and 4 become 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SignatureStepScreensKt.StandardSignatureStep(this.viewModel, this.onNext, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
