/*
 * Captures the nine arguments of DorraTraScreenKt.DorraTraStyleSection and replays that call
 * each time invoke runs with a composer. The constructor's final int is not stored, so every replay
 * uses the same fixed flag value rather than one the caller supplies. The fields keep the
 * constructor's order, and that order must match what DorraTraStyleSection expects by position.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final DorraTraViewModel stateHolder;
    public final DorraTraStyleViewModel navigator;
    public final l1.t0_2 scaffoldState;
    public final j1.s0_2 modifier;
    public final androidx.compose.ui.d_2 contentModifier;
    public final kotlin.jvm.functions.Function0 onStyleSelect;
    public final kotlin.jvm.functions.Function0 onColorSelect;
    public final kotlin.jvm.functions.Function0 onGenerate;
    public final kotlin.jvm.functions.Function0 onBack;

    public LogoScreenContentLambda(DorraTraViewModel dorraTraViewModel, DorraTraStyleViewModel dorraTraStyleViewModel, l1.t0_2 scaffoldState, j1.s0_2 modifier, androidx.compose.ui.d_2 modifier2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, int i) {
        this.stateHolder = dorraTraViewModel;
        this.navigator = dorraTraStyleViewModel;
        this.scaffoldState = scaffoldState;
        this.modifier = modifier;
        this.contentModifier = modifier2;
        this.onStyleSelect = function0;
        this.onColorSelect = function02;
        this.onGenerate = function03;
        this.onBack = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The constant goes through c2.u2_2.d on every call, so changing it here changes the flags
        // for every replay of this section.
        int iUpdateChangedFlags = c2.u2_2.d(14180425);
        DorraTraScreenKt.DorraTraStyleSection(this.stateHolder, this.navigator, this.scaffoldState, this.modifier, this.contentModifier, this.onStyleSelect, this.onColorSelect, this.onGenerate, this.onBack, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
