/*
 * Draws one selectable tile: a box modifier built from 60 and a corner value of 6, with semantics
 * from SemanticsDescriber and a border and interaction built from onClick and the colors. An image
 * loaded from text fills the box. The selected flag changes three things: the semantics lambda,
 * the inset inside the border and the image's corner value. Each remembered lambda is rebuilt only
 * when its own inputs change, so a recomposition with the same values reuses it.
 */
package app.ui.compose;

import app.theme.AppColors;
import app.ui.border.BorderKt;

public final class ClickableItemContent implements kotlin.jvm.functions.Function2 {
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors item;
    public final String text;

    public ClickableItemContent(boolean selected, kotlin.jvm.functions.Function0 onClick, AppColors appColors, String text) {
        this.selected = selected;
        this.onClick = onClick;
        this.item = appColors;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when composer.shouldExecute returns true for these flag bits. Otherwise
        // composer.H() is called and nothing is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.size(companion, 60);
            float f = 6;
            androidx.compose.ui.Modifier padding = androidx.compose.ui.draw.ClipKt.clip(sized, app.ui.compose.JvmCompose.RoundedCornerShape(f));
            boolean z = this.selected;
            boolean changed = composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A SemanticsDescriber is rebuilt only when selected changed or nothing has been
            // remembered yet. It is stored with composer.updateRememberedValue so that later passes read the same
            // instance through composer.rememberedValue.
            if (changed || rememberedValue == empty) {
                rememberedValue = new SemanticsDescriber(z);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier clickable = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padding, false, (kotlin.jvm.functions.Function1) rememberedValue);
            androidx.compose.foundation.shape.RoundedCornerShape all = app.ui.compose.JvmCompose.RoundedCornerShape(f);
            kotlin.jvm.functions.Function0 function0 = this.onClick;
            boolean changedInstance = composer.changedInstance(function0);
            AppColors appColors = this.item;
            boolean changedInstance2 = changedInstance | composer.changedInstance(appColors);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt when either the onClick instance or the colors instance changed. The
            // InteractionHandler receives both values and becomes the builder passed to
            // BorderKt.borderWith.
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new InteractionHandler(function0, appColors);
                composer.updateRememberedValue(rememberedValue2);
            }
            // A selected tile gets 3 as the inset inside its border; an unselected tile gets 0.
            androidx.compose.ui.Modifier bordered = app.ui.compose.JvmCompose.padding(BorderKt.borderWith(clickable, all, (kotlin.jvm.functions.Function1) rememberedValue2), z ? (float) 3 : 0);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bordered);
            // Emit the box node, then apply its measure policy, locals, key hash and modifier
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() is null, the code calls ComposablesKt.invalidApplier() and then throws, so the box
            // node is never emitted in that case.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When composer.getInserting() is true, a new node is created with the factory; otherwise
            // composer.useNode() reuses the existing node.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or when the remembered value
            // differs from the current hash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The image corner value is 4 when the tile is selected and 6 otherwise, while the
            // width is filled at 1.0f.
            androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f), app.ui.compose.JvmCompose.RoundedCornerShape(z ? 4 : f));
            ComposeExtKt.SubcomposeImage(this.text, imageModifier, 0L, 0L, null, 0, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false, false, null, null, composer, 1572864, 0, 1980);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
