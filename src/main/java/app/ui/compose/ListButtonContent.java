/*
 * Composes PhotoPreviewContent for a single item. The stored item is wrapped in a list, the
 * modifier is passed through layout g_2.c with 1.0f, and ModifierExtKt.clickable is given a
 * remembered no-op handler. onClick is passed through to the preview unchanged.
 */
package app.ui.compose;

import java.util.List;

public final class ListButtonContent implements tt.p_2 {
    public final Object items;
    public final tt.a_2 onClick;
    public final androidx.compose.ui.d_2 modifier;

    public ListButtonContent(Object obj, tt.a_2 onClick, androidx.compose.ui.d_2 modifier) {
        this.items = obj;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        // When composer.s returns false, nothing is built and composer.H() is called instead.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // ft.p_2.g turns the single stored item into the list that PhotoPreviewContent
            // receives.
            List singletonList = ft.p_2.g(this.items);
            androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.g_2.c(this.modifier, 1.0f);
            Object rememberedValue = composer.A();
            // NoOpCallback is created once, with no key, so the clickable modifier gets the same
            // handler instance on every pass.
            if (rememberedValue == c2.j_2.a_2.a) {
                rememberedValue = new NoOpCallback();
                composer.t(rememberedValue);
            }
            PhotoPreviewContentKt.PhotoPreviewContent(
                    singletonList,
                    0,
                    this.onClick,
                    ModifierExtKt.clickable(
                            fillWidth,
                            false,
                            null,
                            (tt.a_2) rememberedValue,
                            7),
                    composer,
                    48,
                    0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
