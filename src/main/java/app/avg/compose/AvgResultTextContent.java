/*
 * Draws the clickable cover image of one resource card. The image is clipped with the shape from
 * androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12) and painted with the theme card background. It is also tagged for exposure tracking
 * and forwards clicks to the handler through AvgOnClickAction.
 */
package app.avg.compose;

import components.CommonWidgetsKt;
import app.ui.compose.ModifierExtKt;
import components.TrackModifierKt;

import app.theme.AppColors;
import app.theme.AppColorsKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class AvgResultTextContent implements kotlin.jvm.functions.Function2 {
    public final HomeResource item;
    public final String sourceType;
    public final AvgResourceClickHandler handler;

    public AvgResultTextContent(HomeResource item, String sourceType, AvgResourceClickHandler handler) {
        this.item = item;
        this.sourceType = sourceType;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlag) {


        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        int intValue = (Integer) changedFlag;

        if (!composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {

            composer3.skipToGroupEnd();
        } else {

            HomeResource item = this.item;
            String coverUrl = item.getCoverUrl();
            androidx.compose.foundation.shape.RoundedCornerShape sz = app.ui.compose.JvmCompose.RoundedCornerShape(12);

            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion, sz);
            long fgColor = composer3.consume(AppColorsKt.LocalAppColors).cardBackground;

            androidx.compose.ui.Modifier background = app.ui.compose.JvmCompose.background(clipped, fgColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

            String scene = item.getTrackId();

            // Exposure is tracked under avg, with the list title as source type and the item's
            // track id as scene.
            androidx.compose.ui.Modifier tagged = TrackModifierKt.trackExposure(background, "avg", this.sourceType, scene);


            AvgResourceClickHandler handler = this.handler;
            // The single | makes both composer3.changedInstance(handler) and composer3.changed(item) run on every
            // pass. The action is rebuilt when either reports a change or nothing is stored.
            boolean modified = composer3.changedInstance(handler) | composer3.changed(item);

            Object lambdaISO = composer3.rememberedValue();

            if (modified || lambdaISO == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                lambdaISO = new AvgOnClickAction(0, handler, item);
                composer3.updateRememberedValue(lambdaISO);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) lambdaISO;


            androidx.compose.ui.Modifier d_2Var = ModifierExtKt.singleClickable(tagged, false, null, onClick, 7);

            // coverUrl comes from the item, and the clipped, tracked, clickable modifier is the
            // only modifier handed to the image.
            CommonWidgetsKt.CoverImage(coverUrl, d_2Var, 0L, 0L, 0.75f, 0, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false, false, null, null, composer3, 1597440, 0, 1964);
        }
        return kotlin.Unit.INSTANCE;
    }


}
