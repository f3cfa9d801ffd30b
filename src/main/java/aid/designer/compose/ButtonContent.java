/*
 * Draws a reference image button that matches the card tile but has no border. It uses a box built
 * with g_2.d(companion, 120), clipped with a corner of 6 and filled with the theme surface colour
 * using v2.h1_2.a as the fill shape. The box is made clickable through ItemClickAction2 and shows
 * the item's url through RemoteImage.
 */
package aid.designer.compose;

import app.ui.compose.ModifierExtKt;
import app.ui.compose.RemoteImageKt;
import app.theme.AppColors;
import app.ui.theme.AppColorsKt;

import content.catalog.ReferenceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final ReferenceEntity item;
    public final Function1 onClick;

    public ButtonContent(ReferenceEntity referenceEntity, Function1 function1) {
        this.item = referenceEntity;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 AidItemButton = (c2.j_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 is false only when the low two bits equal 2, for example 2 or 6; the
        // body is then skipped and H() runs.
        if (AidItemButton.s(intValue & 1, (intValue & 3) != 2)) {
            ReferenceEntity item = this.item;
            String url = item.url;
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.a_2.b(s2.h_2.b(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a, 120), r1.f_2.a(6)), ((AppColors) AidItemButton.d(AppColorsKt.LocalAppColors)).surface, v2.h1_2.a);
            Function1 onClick = this.onClick;
            boolean zC = AidItemButton.N(onClick) | AidItemButton.C(item);
            Object objB = AidItemButton.A();
            // ItemClickAction2 is rebuilt only when onClick or item reports a change, or when A()
            // returns the c2.j_2.a_2.a marker, so a click forwards the item captured at the last
            // rebuild.
            if (zC || objB == c2.j_2.a_2.a) {
                objB = new ItemClickAction2(item, onClick);
                AidItemButton.t(objB);
            }
            androidx.compose.ui.d_2 modifier2 = ModifierExtKt.clickable(modifier, false, null, (Function0) objB, 7);
            RemoteImageKt.RemoteImage(url, modifier2, 0L, 0L, item.imageKey(), 0, null, false, false, null, null, AidItemButton, 0, 0, 2028);
        } else {
            AidItemButton.H();
        }
        return Unit.INSTANCE;
    }
}
