/*
 * Replays DorraTraScreenKt2.StyleListContent with a captured scaffold state, the current
 * LogoStyle, the list of items, a modifier and three callbacks. Despite their names, stateHolder
 * holds the scaffold state and pagerState holds the LogoStyle. Each is passed by position.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.style.LogoStyle;

import java.util.List;

public final class LogoPanelLambda implements kotlin.jvm.functions.Function2 {
    public final l1.t0_2 stateHolder;
    public final LogoStyle pagerState;
    public final List items;
    public final j1.s0_2 modifier;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onGenerate;

    public LogoPanelLambda(l1.t0_2 scaffoldState, LogoStyle logoStyle, List list, j1.s0_2 modifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.stateHolder = scaffoldState;
        this.pagerState = logoStyle;
        this.items = list;
        this.modifier = modifier;
        this.onBack = function0;
        this.onSelect = function1;
        this.onGenerate = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The flags are always built from the constant 1 rather than from anything captured.
        int iUpdateChangedFlags = c2.u2_2.d(1);
        DorraTraScreenKt2.StyleListContent(this.stateHolder, this.pagerState, this.items, this.modifier, this.onBack, this.onSelect, this.onGenerate, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
