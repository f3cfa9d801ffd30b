/*
 * Redraws ReferenceImageSection with the stored view model, title and two callbacks. The titleRes
 * field is not used as a resource here: it is ORed with 1, passed through updateChangedFlags and given as
 * the section's final argument.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class TitledScreenContent implements kotlin.jvm.functions.Function2 {
    public final DorraTraViewModel viewModel;
    public final String title;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final int titleRes;

    public TitledScreenContent(DorraTraViewModel viewModel,
                               String title,
                               kotlin.jvm.functions.Function0 onStart,
                               kotlin.jvm.functions.Function0 onEnd,
                               int titleRes) {
        this.viewModel = viewModel;
        this.title = title;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(titleRes | 1);
        DorraTraScreenKt.ReferenceImageSection(this.viewModel,
                this.title, this.onStart, this.onEnd, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
