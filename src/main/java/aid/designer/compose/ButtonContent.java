/*
 * Draws a reference image button that matches the card tile but has no border. It uses a box built
 * with g_2.d(companion, 120), clipped with a corner of 6 and filled with the theme surface colour
 * using androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape as the fill shape. The box is made clickable through ItemClickAction2 and shows
 * the item's url through RemoteImage.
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

public final class ButtonContent implements Function2 {
    public final ReferenceEntity item;
    public final Function1 onClick;

    public ButtonContent(ReferenceEntity referenceEntity, Function1 function1) {
        this.item = referenceEntity;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer AidItemButton = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 is false only when the low two bits equal 2, for example 2 or 6; the
        // body is then skipped and H() runs.
        if (AidItemButton.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ReferenceEntity item = this.item;
            String url = item.url;
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.background(androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 120), app.ui.compose.JvmCompose.RoundedCornerShape(6)), ((AppColors) AidItemButton.consume(AppColorsKt.LocalAppColors)).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Function1 onClick = this.onClick;
            boolean zC = AidItemButton.changedInstance(onClick) | AidItemButton.changed(item);
            Object objB = AidItemButton.rememberedValue();
            // ItemClickAction2 is rebuilt only when onClick or item reports a change, or when A()
            // returns the c2.j_2.a_2.a marker, so a click forwards the item captured at the last
            // rebuild.
            if (zC || objB == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objB = new ItemClickAction2(item, onClick);
                AidItemButton.updateRememberedValue(objB);
            }
            androidx.compose.ui.Modifier modifier2 = ModifierExtKt.clickable(modifier, false, null, (Function0) objB, 7);
            RemoteImageKt.RemoteImage(url, modifier2, 0L, 0L, item.imageKey(), 0, null, false, false, null, null, AidItemButton, 0, 0, 2028);
        } else {
            AidItemButton.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
