/*
 * Draws the style grid for one flow, taking the selected style from the shared screen state and
 * supplying three callbacks: one that calls loadStyles on the style controller, one that selects a
 * style through StyleChangeHandler, and one that records a pending style through
 * StyleMapPutHandler. Each callback is stored and rebuilt only when one of its inputs is reported
 * as changed, so the grid gets the same instances while the controller, view model, flow and
 * callback stay the same.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import c2.i4_2;
import c2.j_2$a_2$a;
import j1.s0_2;
import java.util.ArrayList;
import java.util.List;
import l1.t0_2;
import app.logo.ui.ChatFile;
import app.logo.style.LogoStyle;

public final class StyleSectionContent implements kotlin.jvm.functions.Function2 {
    public final t0_2 listState;
    public final List styles;
    public final s0_2 scrollState;
    public final DorraTraStyleViewModel styleController;
    public final DorraTraViewModel viewModel;
    public final ChatFile flow;
    public final kotlin.jvm.functions.Function0 onStyleChanged;
    public final i4_2 stateHolder;

    public StyleSectionContent(t0_2 listState,
                               ArrayList styles,
                               s0_2 scrollState,
                               DorraTraStyleViewModel styleController,
                               DorraTraViewModel viewModel,
                               ChatFile flow,
                               kotlin.jvm.functions.Function0 onStyleChanged,
                               c2.v1_2 stateHolder) {
        this.listState = listState;
        this.styles = styles;
        this.scrollState = scrollState;
        this.styleController = styleController;
        this.viewModel = viewModel;
        this.flow = flow;
        this.onStyleChanged = onStyleChanged;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) changedObj;
        // (changed & 3) != 2 is false only when the low two bits of changed are 1 and 0, as with 2
        // or 6; then the else branch runs and nothing is drawn.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            LogoStyle selectedStyle = ((DorraTraScreenUiState) stateHolder.getValue()).selectedStyle;
            DorraTraStyleViewModel styleController = this.styleController;
            boolean controllerChanged = composer.C(styleController);
            Object rv = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (controllerChanged || rv == empty) {
                // The reference targets styleController.loadStyles and is rebuilt only when
                // controllerChanged is true or the stored value is the empty marker.
                DorraTraScreenKt2.RetryReference reference = new DorraTraScreenKt2.RetryReference(0, styleController, DorraTraStyleViewModel.class, "loadStyles", "loadStyles()V", 0);
                composer.t(reference);
                rv = reference;
            }
            kotlin.jvm.functions.Function0 loadStyles = (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) rv;
            DorraTraViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.C(viewModel);
            ChatFile flow = this.flow;
            // The flow is compared by ordinal, and | keeps every check running even after one of
            // them returns true.
            boolean flowChanged = viewModelChanged | composer.f(flow.ordinal());
            kotlin.jvm.functions.Function0 onStyleChanged = this.onStyleChanged;
            boolean selectChanged = flowChanged | composer.N(onStyleChanged);
            Object selectHandler = composer.A();
            if (selectChanged || selectHandler == empty) {
                selectHandler = new StyleChangeHandler(viewModel, flow, onStyleChanged);
                composer.t(selectHandler);
            }
            kotlin.jvm.functions.Function1 onStyleSelected = (kotlin.jvm.functions.Function1) selectHandler;
            // The pending-style handler does not depend on onStyleChanged, so a new callback alone
            // never rebuilds it.
            boolean cacheChanged = composer.C(viewModel) | composer.f(flow.ordinal());
            Object cacheHandler = composer.A();
            if (cacheChanged || cacheHandler == empty) {
                cacheHandler = new StyleMapPutHandler(viewModel, flow);
                composer.t(cacheHandler);
            }
            kotlin.jvm.functions.Function1 onStylePending = (kotlin.jvm.functions.Function1) cacheHandler;
            DorraTraScreenKt2.StyleGrid(listState, selectedStyle, styles, this.scrollState, loadStyles, onStyleSelected, onStylePending, composer, 0);
        } else {
            composer.H();
        }

        return kotlin.Unit.INSTANCE;
    }
}
