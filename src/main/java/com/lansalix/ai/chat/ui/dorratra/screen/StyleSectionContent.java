/*
 * Draws the style grid for one flow, taking the selected style from the shared screen state and
 * supplying three callbacks: one that calls loadStyles on the style controller, one that selects a
 * style through StyleChangeHandler, and one that records a pending style through
 * StyleMapPutHandler. Each callback is stored and rebuilt only when one of its inputs is reported
 * as changed, so the grid gets the same instances while the controller, view model, flow and
 * callback stay the same.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.logo.ui.ChatFile;
import style.LogoStyle;

public final class StyleSectionContent implements kotlin.jvm.functions.Function2 {
    public final LazyGridState listState;
    public final List styles;
    public final androidx.compose.foundation.layout.PaddingValues scrollState;
    public final DorraTraStyleViewModel styleController;
    public final DorraTraViewModel viewModel;
    public final ChatFile flow;
    public final kotlin.jvm.functions.Function0 onStyleChanged;
    public final androidx.compose.runtime.State stateHolder;

    public StyleSectionContent(LazyGridState listState,
                               ArrayList styles,
                               androidx.compose.foundation.layout.PaddingValues scrollState,
                               DorraTraStyleViewModel styleController,
                               DorraTraViewModel viewModel,
                               ChatFile flow,
                               kotlin.jvm.functions.Function0 onStyleChanged,
                               androidx.compose.runtime.MutableState stateHolder) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // (changed & 3) != 2 is false only when the low two bits of changed are 1 and 0, as with 2
        // or 6; then the else branch runs and nothing is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LogoStyle selectedStyle = ((DorraTraScreenUiState) stateHolder.getValue()).selectedStyle;
            DorraTraStyleViewModel styleController = this.styleController;
            boolean controllerChanged = composer.changed(styleController);
            Object rv = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (controllerChanged || rv == empty) {
                // The reference targets styleController.loadStyles and is rebuilt only when
                // controllerChanged is true or the stored value is the empty marker.
                DorraTraScreenKt2.RetryReference reference = new DorraTraScreenKt2.RetryReference(0, styleController, DorraTraStyleViewModel.class, "loadStyles", "loadStyles()V", 0);
                composer.updateRememberedValue(reference);
                rv = reference;
            }
            kotlin.jvm.functions.Function0 loadStyles = (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) rv;
            DorraTraViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            ChatFile flow = this.flow;
            // The flow is compared by ordinal, and | keeps every check running even after one of
            // them returns true.
            boolean flowChanged = viewModelChanged | composer.changed(flow.ordinal());
            kotlin.jvm.functions.Function0 onStyleChanged = this.onStyleChanged;
            boolean selectChanged = flowChanged | composer.changedInstance(onStyleChanged);
            Object selectHandler = composer.rememberedValue();
            if (selectChanged || selectHandler == empty) {
                selectHandler = new StyleChangeHandler(viewModel, flow, onStyleChanged);
                composer.updateRememberedValue(selectHandler);
            }
            kotlin.jvm.functions.Function1 onStyleSelected = (kotlin.jvm.functions.Function1) selectHandler;
            // The pending-style handler does not depend on onStyleChanged, so a new callback alone
            // never rebuilds it.
            boolean cacheChanged = composer.changed(viewModel) | composer.changed(flow.ordinal());
            Object cacheHandler = composer.rememberedValue();
            if (cacheChanged || cacheHandler == empty) {
                cacheHandler = new StyleMapPutHandler(viewModel, flow);
                composer.updateRememberedValue(cacheHandler);
            }
            kotlin.jvm.functions.Function1 onStylePending = (kotlin.jvm.functions.Function1) cacheHandler;
            DorraTraScreenKt2.StyleGrid(listState, selectedStyle, styles, this.scrollState, loadStyles, onStyleSelected, onStylePending, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
