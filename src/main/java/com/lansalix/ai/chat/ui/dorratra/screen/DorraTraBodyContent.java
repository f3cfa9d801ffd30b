/*
 * Recomposition callback that calls TattooScreenKt.TattooScreenContent again with the captured
 * view model, scroll state, modifier and four callbacks. It sets the force bit so the content
 * redraws instead of being skipped.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.ScrollState;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class DorraTraBodyContent implements Function2 {
    public final DorraTraViewModel $viewModel;
    public final ScrollState $subtitle;
    public final Modifier $subLabel;
    public final Function0 $onCreate;
    public final Function0 $onEdit;
    public final Function0 $onShare;
    public final Function0 $onDelete;
    public final int $$changed;

    public DorraTraBodyContent(DorraTraViewModel $viewModel, ScrollState $subtitle, Modifier $subLabel, Function0 $onCreate, Function0 $onEdit, Function0 $onShare, Function0 $onDelete, int $$changed) {
        this.$viewModel = $viewModel;
        this.$subtitle = $subtitle;
        this.$subLabel = $subLabel;
        this.$onCreate = $onCreate;
        this.$onEdit = $onEdit;
        this.$onShare = $onShare;
        this.$onDelete = $onDelete;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The four Function0 callbacks go in field order. Because they share one type, reordering
        // them would compile and silently swap the actions.
        TattooScreenKt.TattooScreenContent(this.$viewModel, this.$subtitle, this.$subLabel, this.$onCreate, this.$onEdit, this.$onShare, this.$onDelete, composer, ComposeKeyUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
