/*
 * Recomposition callback that calls SignatureStepScreensKt.SignatureInputField again with the
 * captured view model, scroll state, modifier and next callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.ScrollState;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class SignatureSectionContent implements Function2 {
    public final SignatureDetailsViewModel $viewModel;
    public final ScrollState $scrollState;
    public final Modifier $modifier;
    public final Function0 $onNext;

    public SignatureSectionContent(SignatureDetailsViewModel $viewModel, ScrollState $scrollState, Modifier $modifier, Function0 $onNext, int i) {
        this.$viewModel = $viewModel;
        this.$scrollState = $scrollState;
        this.$modifier = $modifier;
        this.$onNext = $onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are a constant, so every repeated call passes the same value through
        // updateChangedFlags.
        SignatureStepScreensKt.SignatureInputField(this.$viewModel, this.$scrollState, this.$modifier, this.$onNext, composer, ComposeKeyUtils.updateChangedFlags(393));
        return Unit.INSTANCE;
    }
}
