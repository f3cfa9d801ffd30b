/*
 * Redraws TattooScreen with the view model, the style controller, the list and scroll state, the
 * modifier and the four callbacks held from construction. The incoming change value is only
 * unboxed. TattooScreen instead receives c2.u2_2.d applied to a fixed constant, so every call
 * passes the same final argument.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import j1.s0_2;
import l1.t0_2;

public final class CreationScreenContent implements kotlin.jvm.functions.Function2 {
    public final DorraTraViewModel viewModel;
    public final DorraTraStyleViewModel styleController;
    public final t0_2 listState;
    public final s0_2 scrollState;
    public final androidx.compose.ui.d_2 modifier;
    public final kotlin.jvm.functions.Function0 onCreate;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onPreview;
    public final kotlin.jvm.functions.Function0 onDone;

    public CreationScreenContent(DorraTraViewModel viewModel,
                                 DorraTraStyleViewModel styleController,
                                 t0_2 listState,
                                 s0_2 scrollState,
                                 androidx.compose.ui.d_2 modifier,
                                 kotlin.jvm.functions.Function0 onCreate,
                                 kotlin.jvm.functions.Function0 onEdit,
                                 kotlin.jvm.functions.Function0 onPreview,
                                 kotlin.jvm.functions.Function0 onDone,
                                 int flags) {
        this.viewModel = viewModel;
        this.styleController = styleController;
        this.listState = listState;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.onCreate = onCreate;
        this.onEdit = onEdit;
        this.onPreview = onPreview;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = c2.u2_2.d(14180425);
        TattooScreenKt.TattooScreen(this.viewModel, this.styleController, this.listState, this.scrollState, this.modifier, this.onCreate, this.onEdit, this.onPreview, this.onDone, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
