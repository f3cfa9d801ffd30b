/*
 * Calls DorraTraTemplateComposablesKt.TemplateItemTitleBadge with the captured style, modifier
 * and select callback on the composer passed in.
 */
package app.dorratra.template;


public final class StyleCardContent implements kotlin.jvm.functions.Function2 {

    public final TemplateStyle style;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function1 onSelect;

    public StyleCardContent(TemplateStyle style, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.style = style;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The flag is always u2_2.d(9), whatever changed value the constructor got, because that
        // value is not stored.
        int fl = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        DorraTraTemplateComposablesKt.TemplateItemTitleBadge(style, modifier, onSelect, composer, fl);
        return kotlin.Unit.INSTANCE;
    }
}
