/*
 * Redraws TattooScreen with the view model, the style controller, the list and scroll state, the
 * modifier and the four callbacks held from construction. The incoming change value is only
 * unboxed. TattooScreen instead receives c2.u2_2.d applied to a fixed constant, so every call
 * passes the same final argument.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class CreationScreenContent implements kotlin.jvm.functions.Function2 {
    public final DorraTraViewModel viewModel;
    public final DorraTraStyleViewModel styleController;
    public final LazyGridState listState;
    public final androidx.compose.foundation.layout.PaddingValues scrollState;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onCreate;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onPreview;
    public final kotlin.jvm.functions.Function0 onDone;

    public CreationScreenContent(DorraTraViewModel viewModel,
                                 DorraTraStyleViewModel styleController,
                                 LazyGridState listState,
                                 androidx.compose.foundation.layout.PaddingValues scrollState,
                                 androidx.compose.ui.Modifier modifier,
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14180425);
        TattooScreenKt.TattooScreen(this.viewModel, this.styleController, this.listState, this.scrollState, this.modifier, this.onCreate, this.onEdit, this.onPreview, this.onDone, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
