/*
 * Holds the arguments of one SignatureStepScreensKt.ChooseSignatureStyle call so that n can replay
 * it with whatever composer it is given. The constructor only stores the values, and n passes them
 * on in the same order together with the composer.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoEditorContentLambda implements kotlin.jvm.functions.Function2 {
    public final SignatureDetailsViewModel viewModel;
    public final androidx.compose.foundation.layout.PaddingValues modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changedFlags;

    public LogoEditorContentLambda(SignatureDetailsViewModel signatureDetailsViewModel, androidx.compose.foundation.layout.PaddingValues modifier, androidx.compose.ui.Modifier modifier2, kotlin.jvm.functions.Function0 function0, int i) {
        this.viewModel = signatureDetailsViewModel;
        this.modifier = modifier;
        this.contentModifier = modifier2;
        this.onBack = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags always gets its lowest bit set before going through updateChangedFlags,
        // so 4 becomes 5 and 5 stays 5.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SignatureStepScreensKt.ChooseSignatureStyle(this.viewModel, this.modifier, this.contentModifier, this.onBack, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
