/*
 * Recomposition callback that calls DorraTraScreenKt.PromptInputSection again with the captured
 * view model, template type, title and three callbacks, plus the caller's three flag words.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.logo.ui.ChatFile;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class DorraTraHeaderContent implements Function2 {
    public final DorraTraViewModel $promptEdit;
    public final ChatFile $templateType;
    public final String $title;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function0 $skipStep;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public DorraTraHeaderContent(DorraTraViewModel $promptEdit, ChatFile $templateType, String $title, Function0 $onBack, Function0 $onNext, Function0 $skipStep, int $$changed, int $$changed1, int $$default) {
        this.$promptEdit = $promptEdit;
        this.$templateType = $templateType;
        this.$title = $title;
        this.$onBack = $onBack;
        this.$onNext = $onNext;
        this.$skipStep = $skipStep;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only $$changed1 receives the force bit. $$changed and $$default are passed on as
        // captured, and $$default tells the callee which parameters use their default values.
        DorraTraScreenKt.PromptInputSection(this.$promptEdit, this.$templateType, this.$title, this.$onBack, this.$onNext, this.$skipStep, this.$$changed, composer, ComposeKeyUtils.updateChangedFlags(this.$$changed1 | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
