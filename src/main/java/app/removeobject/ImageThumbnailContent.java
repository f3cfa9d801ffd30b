/*
 * Draws a 60-size thumbnail of a RemoveObjectItem inside an interactive box styled by a
 * MultiActionLambda built from the theme colours. The image is labelled with the item's name. When
 * dimmed is true, 0.3 instead of 1.0 is passed to androidx.compose.ui.draw.AlphaKt.alpha for the image. showIndicator adds a
 * same-size box backed by overlayColor only when the image is not dimmed. The interaction object
 * is kept between calls and rebuilt only when the theme changes.
 */
package app.removeobject;

import android.graphics.Bitmap;

import app.theme.AppColors;
import app.ui.border.BorderKt;

public final class ImageThumbnailContent implements kotlin.jvm.functions.Function2 {
    public final AppColors state;
    public final RemoveObjectItem image;
    public final boolean dimmed;
    public final boolean showIndicator;

    public ImageThumbnailContent(AppColors state, RemoveObjectItem image, boolean dimmed, boolean showIndicator) {
        this.state = state;
        this.image = image;
        this.dimmed = dimmed;
        this.showIndicator = showIndicator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            float f = 60;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.size(modifierCompanion, f);
            // The same shape value goes to androidx.compose.ui.draw.ClipKt.clip and to BorderKt.interactive, so both use one
            // outline; changing only one would make them differ.
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, shape);
            AppColors appColors = this.state;
            boolean stateChanged = composer.changedInstance(appColors);
            Object interaction = composer.rememberedValue();
            // Only appColors decides whether the MultiActionLambda is rebuilt, and its variant is
            // fixed at 0.
            if (stateChanged || interaction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                interaction = new MultiActionLambda(appColors, 0);
                composer.updateRememberedValue(interaction);
            }
            androidx.compose.ui.Modifier styled = BorderKt.interactive(clipped, shape, (kotlin.jvm.functions.Function1) interaction);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, styled);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() returns null, c2.g_2.f() runs and then null is thrown, so neither
            // the image nor the indicator is added.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                Bitmap bitmap = this.image.bitmap;
                // The item's Android bitmap is wrapped in a new androidx.compose.ui.graphics.ImageBitmap on each pass, and its name
                // goes in as the second argument.
                androidx.compose.ui.graphics.ImageBitmap imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                String str = this.image.name;
                androidx.compose.ui.Modifier imageSize = app.ui.compose.JvmCompose.size(modifierCompanion, f);
                boolean z = this.dimmed;
                app.ui.compose.JvmCompose.Image(imageBitmap, str, androidx.compose.ui.draw.AlphaKt.alpha(imageSize, z ? 0.3f : 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, 0, composer, 24576, 232);
                // The indicator is drawn only when showIndicator is true and dimmed is false; with
                // both true, the first branch runs. Each branch passes its own fixed integer to
                // composer.O, and both are followed by composer.I().
                if (!this.showIndicator || z) {
                    composer.startReplaceGroup(-378951783);
                } else {
                    composer.startReplaceGroup(126801455);
                    androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.size(modifierCompanion, f), appColors.overlayColor,
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
