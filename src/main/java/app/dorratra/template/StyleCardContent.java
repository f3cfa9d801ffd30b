/*
 * Calls DorraTraTemplateComposablesKt.TemplateItemTitleBadge with the captured style, modifier
 * and select callback on the composer passed in.
 */
package app.dorratra.template;

import c2.u2_2;

public final class StyleCardContent implements kotlin.jvm.functions.Function2 {

    public final TemplateStyle style;

    public final androidx.compose.ui.d_2 modifier;

    public final kotlin.jvm.functions.Function1 onSelect;

    public StyleCardContent(TemplateStyle style, androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.style = style;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // The flag is always u2_2.d(9), whatever changed value the constructor got, because that
        // value is not stored.
        int fl = u2_2.d(9);
        DorraTraTemplateComposablesKt.TemplateItemTitleBadge(style, modifier, onSelect, composer, fl);
        return kotlin.Unit.INSTANCE;
    }
}
