/*
 * Redraws ReferenceImageSection with the stored view model, title and two callbacks. The titleRes
 * field is not used as a resource here: it is ORed with 1, passed through c2.u2_2.d and given as
 * the section's final argument.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class TitledScreenContent implements tt.p_2 {
    public final DorraTraViewModel viewModel;
    public final String title;
    public final tt.a_2 onStart;
    public final tt.a_2 onEnd;
    public final int titleRes;

    public TitledScreenContent(DorraTraViewModel viewModel,
                               String title,
                               tt.a_2 onStart,
                               tt.a_2 onEnd,
                               int titleRes) {
        this.viewModel = viewModel;
        this.title = title;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.titleRes = titleRes;
    }

    @Override
    public final Object n(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        ((Integer) changedObj).intValue();
        int changed = c2.u2_2.d(titleRes | 1);
        DorraTraScreenKt.ReferenceImageSection(this.viewModel,
                this.title, this.onStart, this.onEnd, composer, changed);
        return et.i0_2.a;
    }
}
