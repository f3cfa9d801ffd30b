/*
 * Replays DorraTraScreenKt2.StyleListContent with a captured scaffold state, the current
 * LogoStyle, the list of items, a modifier and three callbacks. Despite their names, stateHolder
 * holds the scaffold state and pagerState holds the LogoStyle. Each is passed by position.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.style.LogoStyle;

import java.util.List;

public final class LogoPanelLambda implements tt.p_2 {
    public final l1.t0_2 stateHolder;
    public final LogoStyle pagerState;
    public final List items;
    public final j1.s0_2 modifier;
    public final tt.a_2 onBack;
    public final tt.l_2 onSelect;
    public final tt.l_2 onGenerate;

    public LogoPanelLambda(l1.t0_2 scaffoldState, LogoStyle logoStyle, List list, j1.s0_2 modifier, tt.a_2 function0, tt.l_2 function1, tt.l_2 function12, int i) {
        this.stateHolder = scaffoldState;
        this.pagerState = logoStyle;
        this.items = list;
        this.modifier = modifier;
        this.onBack = function0;
        this.onSelect = function1;
        this.onGenerate = function12;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The flags are always built from the constant 1 rather than from anything captured.
        int iUpdateChangedFlags = c2.u2_2.d(1);
        DorraTraScreenKt2.StyleListContent(this.stateHolder, this.pagerState, this.items, this.modifier, this.onBack, this.onSelect, this.onGenerate, composer, iUpdateChangedFlags);
        return et.i0_2.a;
    }
}
