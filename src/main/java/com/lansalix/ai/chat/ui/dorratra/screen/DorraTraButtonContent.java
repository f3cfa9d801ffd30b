/*
 * Recomposition callback that calls PromptInputField again with every argument captured when the
 * field was first composed, so the field can be redrawn from its restart scope without its parent.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DorraTraButtonContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final String $subLabel;
    public final Function0 $viewModel;
    public final boolean $enabled;
    public final boolean $selected;
    public final Function0 $showEditDialog;
    public final Function0 $showResetDialog;
    public final Function1 $onValueChange;
    /**
     * Change flags recorded by the original call. Bit 1 is added when the call is repeated, which
     * forces the field to recompose.
     */
    public final int $$changed;
    public final int $$changed1;

    public DorraTraButtonContent(Modifier $modifier, String $text, String $subLabel, Function0 $viewModel, boolean $enabled, boolean $selected, Function0 $showEditDialog, Function0 $showResetDialog,
            Function1 $onValueChange, int $$changed, int $$changed1) {
        this.$modifier = $modifier;
        this.$text = $text;
        this.$subLabel = $subLabel;
        this.$viewModel = $viewModel;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$showEditDialog = $showEditDialog;
        this.$showResetDialog = $showResetDialog;
        this.$onValueChange = $onValueChange;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only $$changed receives the force bit and goes through updateChangedFlags. $$changed1 is
        // passed on unchanged as the last argument.
        DorraTraScreenKt2.PromptInputField(this.$modifier, this.$text, this.$subLabel, this.$viewModel, this.$enabled, this.$selected, this.$showEditDialog, this.$showResetDialog, this.$onValueChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
