/*
 * Recomposition callback that calls DorraTraScreenKt.DorraTraContent again with the captured
 * view model, scroll state, modifier and four callbacks. The force bit is set in the changed
 * flags.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DorraTraSectionContent implements Function2 {
    public final DorraTraViewModel $viewModel;
    public final androidx.compose.foundation.layout.PaddingValues $subtitle;
    public final Modifier $subLabel;
    public final Function0 $onSelect;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    /**
     * Holds the constructor's $onRefresh argument and is passed as the last callback to
     * DorraTraContent.
     */
    public final Function0 $activeStyle;
    public final int $$changed;

    public DorraTraSectionContent(DorraTraViewModel $viewModel, androidx.compose.foundation.layout.PaddingValues $subtitle, Modifier $subLabel, Function0 $onSelect, Function0 $onEdit, Function0 $onDelete, Function0 $onRefresh, int $$changed) {
        this.$viewModel = $viewModel;
        this.$subtitle = $subtitle;
        this.$subLabel = $subLabel;
        this.$onSelect = $onSelect;
        this.$onEdit = $onEdit;
        this.$onDelete = $onDelete;
        this.$activeStyle = $onRefresh;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // All four callbacks are Function0 and go in field order. Swapping two of them would still
        // compile but would attach the wrong action.
        DorraTraScreenKt.DorraTraContent(this.$viewModel, this.$subtitle, this.$subLabel, this.$onSelect, this.$onEdit, this.$onDelete, this.$activeStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
