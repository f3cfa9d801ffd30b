/*
 * Renders DorraTraTemplateComposablesKt.TemplateListContent for the captured view model and
 * modifier on the composer passed in.
 */
package app.dorratra.template;

import c2.u2_2;

public final class StyleHeaderContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateViewModel viewModel;

    public final androidx.compose.ui.d_2 modifier;

    public StyleHeaderContent(DorraTraTemplateViewModel viewModel, androidx.compose.ui.d_2 modifier, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // The flag is always u2_2.d(57); the constructor's changed argument is not stored.
        int fl = u2_2.d(57);
        DorraTraTemplateComposablesKt.TemplateListContent(viewModel, modifier, composer, fl);
        return kotlin.Unit.INSTANCE;
    }

}
