/*
 * Renders one row of a horizontal list of logo previews: the row for a given index shows that
 * template's drawable with the user's logo file placed on top of it. The AIFilterGenerateTask at
 * that index in the activity's localPreviewImageList supplies the drawable plus an offset and a
 * size, both given as fractions of the 80-unit tile. Tapping the tile runs a
 * SetPreviewSelectedAction, which stores the task in the activity's selectedPreview. Every row
 * draws the same file path over a different template.
 */
package app.dorratra;

import android.graphics.PointF;


import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;


import java.io.File;


public final class LogoPreviewItem implements kotlin.jvm.functions.Function4 {
    public final LogoResultActivity activity;
    public final String path;

    public LogoPreviewItem(LogoResultActivity logoResultActivity, String str) {
        this.activity = logoResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i = (Integer) obj4;
        int i2 = LogoResultActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // The 0x30 bits record whether the index argument changed; if neither bit is set, the code
        // asks the composer and stores 32 for changed or 16 for unchanged.
        if ((i & 0x30) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The body may be skipped only when bits 128 and 16 are set and bit 0 is clear (i & 0x91
        // == 144, e.g. i = 0x90); any other mix forces it to run, and a skipped call goes through
        // composer.H instead.
        if (composer.shouldExecute((i & 0x91) != 144, i & 1)) {
            LogoResultActivity logoResultActivity = activity;
            java.util.List previewList = logoResultActivity.localPreviewImageList;
            // The list must be filled before the first row is composed; if it is still null,
            // kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException is called with the field's name and the code throws.
            if (previewList == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            AIFilterGenerateTask previewItem = (AIFilterGenerateTask) previewList.get(intValue);
            // The click action is remembered, and it is rebuilt only when the activity or the task
            // at this index changes, so recompositions otherwise reuse the same lambda.
            boolean changed = composer.changed(logoResultActivity) | composer.changed(previewItem);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SetPreviewSelectedAction(logoResultActivity, previewItem);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The modifier chain starts from the clickable modifier, so the whole box (drawable
            // and overlay together) responds to a tap.
            androidx.compose.ui.Modifier clickableModifier = ModifierExtKt.clickable(companion, false, null, onClick, 7);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int current = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A box node can only be emitted when the composer has a node target; otherwise
            // c2.g_2.f is called and the code throws. The node is then created through the
            // constructor on first insertion (h() true), or the existing one is reused through
            // r().
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion, or when the value the composer
            // remembers differs from the current hash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), current)) {
                composer.updateRememberedValue(current); composer.apply(current, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Integer num = previewItem.drawableRes;
            float imageSize = 80;
            // The template drawable fills an 80 by 80 square clipped by androidx.compose.ui.draw.ClipKt.clip, and it sets the
            // tile's size that the overlay fractions refer to.
            ComposeExtKt.ImageWithFallback(num, androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.size(companion, imageSize), app.ui.compose.JvmCompose.RoundedCornerShape(10)),
                    0L, 0L, null, 0, null, false, false, null, null, composer, 48, 0, 2044);
            File file = new File(path);
            PointF point = previewItem.offset;
            // Offset and size are fractions of the 80-unit tile: offset (0.25, 0.1) places the
            // logo at (20, 8), and size (0.5, 0.5) makes it 40 by 40.
            androidx.compose.ui.Modifier offsetModifier = app.ui.compose.JvmCompose.offset(companion, point.x * imageSize, point.y * imageSize);
            PointF point1 = previewItem.size;
            ComposeExtKt.ImageWithFallback(file, app.ui.compose.JvmCompose.size(offsetModifier, point1.x * imageSize, point1.y * imageSize),
                    0L, 0L, null, 0, null, false, false, null, null, composer, 0, 0, 2044);
            // This closes the box node opened by composer.F, so the spacer that follows lies
            // outside the tile.
            composer.endNode();
            // An 8-unit spacer after each tile separates it from the next item in the row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.width(companion, 8), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
