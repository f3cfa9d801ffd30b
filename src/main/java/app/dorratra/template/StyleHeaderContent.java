/*
 * Renders DorraTraTemplateComposablesKt.TemplateListContent for the captured view model and
 * modifier on the composer passed in.
 */
package app.dorratra.template;


public final class StyleHeaderContent implements kotlin.jvm.functions.Function2 {

    public final DorraTraTemplateViewModel viewModel;

    public final androidx.compose.ui.Modifier modifier;

    public StyleHeaderContent(DorraTraTemplateViewModel viewModel, androidx.compose.ui.Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The flag is always u2_2.d(57); the constructor's changed argument is not stored.
        int fl = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(57);
        DorraTraTemplateComposablesKt.TemplateListContent(viewModel, modifier, composer, fl);
        return kotlin.Unit.INSTANCE;
    }

}
