/*
 * Recomposition callback for one signature form field. It calls
 * SignatureStepScreensKt.SignatureFormField again with the captured $viewModel, $title, $onNext,
 * $enabled, $onValueChange and $text.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class SignatureStepContent implements Function2 {
    public final int $viewModel;
    public final String $title;
    public final SignatureDetailsViewModel $onNext;
    public final boolean $enabled;
    public final Function0 $onValueChange;
    public final Function1 $text;
    public final int $$changed;

    public SignatureStepContent(int $viewModel, String $title, SignatureDetailsViewModel $onNext, boolean $enabled, Function0 $onValueChange, Function1 $text, int $$changed) {
        this.$viewModel = $viewModel;
        this.$title = $title;
        this.$onNext = $onNext;
        this.$enabled = $enabled;
        this.$onValueChange = $onValueChange;
        this.$text = $text;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments follow the field order exactly. The force bit on the captured flags makes the
        // field recompose rather than be skipped when this lambda runs.
        SignatureStepScreensKt.SignatureFormField(this.$viewModel, this.$title, this.$onNext, this.$enabled, this.$onValueChange, this.$text, composer, ComposeKeyUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
