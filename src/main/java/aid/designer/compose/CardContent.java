/*
 * Draws one reference image tile. The item's url is shown by RemoteImage inside a box built with
 * g_2.d(companion, 120) and clipped to the shape androidx.compose.foundation.shape.RoundedCornerShapeKt.a(6). That box gets a border of width 1 in
 * the theme outline colour and a fill in the theme surface colour, and it is made clickable so
 * that a click passes the item to onClick through ItemClickAction.
 */
package aid.designer.compose;


import app.ui.compose.ModifierExtKt;
import app.ui.compose.RemoteImageKt;
import app.theme.AppColors;
import app.theme.AppColorsKt;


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
        androidx.compose.runtime.Composer BottomSheetNewStepItemContent = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 is false only when the low two bits equal 2, for example 2 or 6; the
        // body is then skipped and H() runs.
        if (BottomSheetNewStepItemContent.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ReferenceEntity item = this.item;
            String url = item.url;
            androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 120);
            // The same corner value feeds both the clip and the shape used for the border and
            // background, so all three share one outline.
            float corner = 6;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, app.ui.compose.JvmCompose.RoundedCornerShape(corner));
            androidx.compose.runtime.ProvidableCompositionLocal appColors = AppColorsKt.LocalAppColors;
            androidx.compose.foundation.BorderStroke border2 = app.ui.compose.JvmCompose.BorderStroke(((AppColors) BottomSheetNewStepItemContent.consume(appColors)).outline, 1);
            long background = ((AppColors) BottomSheetNewStepItemContent.consume(appColors)).surface;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(corner);
            Intrinsics.checkNotNullParameter(clipped, "<this>");
            float f = app.ui.compose.JvmCompose.borderWidth(border2);
            // The border is only added for a non-zero width
            if (!app.ui.compose.JvmCompose.equals(f, 0)) {
                androidx.compose.ui.graphics.Brush color = border2.getBrush();
                clipped = app.ui.compose.JvmCompose.border(f, color, clipped, shape);
            }
            // The background is chained after the clip and the optional border and uses the same
            // shape.
            androidx.compose.ui.Modifier withBackground = app.ui.compose.JvmCompose.background(clipped, background, shape);
            Function1 onClick = this.onClick;
            boolean zChanged = BottomSheetNewStepItemContent.changedInstance(onClick) | BottomSheetNewStepItemContent.changed(item);
            Object objB = BottomSheetNewStepItemContent.rememberedValue();
            // A new ItemClickAction is stored only when N reports onClick as changed, C reports
            // item as changed, or A() returns the c2.j_2.a_2.a marker; otherwise the earlier
            // instance is reused.
            if (zChanged || objB == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objB = new ItemClickAction(item, onClick);
                BottomSheetNewStepItemContent.updateRememberedValue(objB);
            }
            androidx.compose.ui.Modifier modifier = ModifierExtKt.clickable(withBackground, false, null, (Function0) objB, 7);
            // The key from item.imageKey() is passed along with the url; all other RemoteImage
            // options keep the values given here.
            RemoteImageKt.RemoteImage(url, modifier, 0L, 0L, item.imageKey(), 0, null, false, false, null, null, BottomSheetNewStepItemContent, 0, 0, 2028);
        } else {
            BottomSheetNewStepItemContent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
