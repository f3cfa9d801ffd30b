/*
 * Draws one reference image tile. The item's url is shown by RemoteImage inside a box built with
 * g_2.d(companion, 120) and clipped to the shape r1.f_2.a(6). That box gets a border of width 1 in
 * the theme outline colour and a fill in the theme surface colour, and it is made clickable so
 * that a click passes the item to onClick through ItemClickAction.
 */
package aid.designer.compose;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.ui.compose.ModifierExtKt;
import app.ui.compose.RemoteImageKt;
import app.theme.AppColors;
import app.ui.theme.AppColorsKt;

import c2.j4_2;

import content.catalog.ReferenceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CardContent implements Function2 {
    public final ReferenceEntity item;
    public final Function1 onClick;


    public CardContent(ReferenceEntity referenceEntity, Function1 function1) {
        this.item = referenceEntity;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 BottomSheetNewStepItemContent = (c2.j_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 is false only when the low two bits equal 2, for example 2 or 6; the
        // body is then skipped and H() runs.
        if (BottomSheetNewStepItemContent.s(intValue & 1, (intValue & 3) != 2)) {
            ReferenceEntity item = this.item;
            String url = item.url;
            androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a, 120);
            // The same corner value feeds both the clip and the shape used for the border and
            // background, so all three share one outline.
            float corner = 6;
            androidx.compose.ui.d_2 clipped = s2.h_2.b(sized, r1.f_2.a(corner));
            j4_2 appColors = AppColorsKt.LocalAppColors;
            e1.s_2 border2 = e1.t_2.a(((AppColors) BottomSheetNewStepItemContent.d(appColors)).outline, 1);
            long background = ((AppColors) BottomSheetNewStepItemContent.d(appColors)).surface;
            r1.e_2 shape = r1.f_2.a(corner);
            Intrinsics.checkNotNullParameter(clipped, "<this>");
            float f = border2.a;
            // The border is only added for a non-zero width
            if (!k4.h_2.a(f, 0)) {
                v2.p1_2 color = border2.b;
                clipped = clipped.F(new BorderModifierNodeElement(f, color, shape));
            }
            // The background is chained after the clip and the optional border and uses the same
            // shape.
            androidx.compose.ui.d_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, shape);
            Function1 onClick = this.onClick;
            boolean zChanged = BottomSheetNewStepItemContent.N(onClick) | BottomSheetNewStepItemContent.C(item);
            Object objB = BottomSheetNewStepItemContent.A();
            // A new ItemClickAction is stored only when N reports onClick as changed, C reports
            // item as changed, or A() returns the c2.j_2.a_2.a marker; otherwise the earlier
            // instance is reused.
            if (zChanged || objB == c2.j_2.a_2.a) {
                objB = new ItemClickAction(item, onClick);
                BottomSheetNewStepItemContent.t(objB);
            }
            androidx.compose.ui.d_2 modifier = ModifierExtKt.clickable(withBackground, false, null, (Function0) objB, 7);
            // The key from item.imageKey() is passed along with the url; all other RemoteImage
            // options keep the values given here.
            RemoteImageKt.RemoteImage(url, modifier, 0L, 0L, item.imageKey(), 0, null, false, false, null, null, BottomSheetNewStepItemContent, 0, 0, 2028);
        } else {
            BottomSheetNewStepItemContent.H();
        }
        return Unit.INSTANCE;
    }
}
