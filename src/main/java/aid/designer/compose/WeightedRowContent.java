/*
 * Draws one equal-weight, bordered label cell in a row. The modifier chain gets weight 1 with
 * fill, selectable semantics that depend on enabled, a shape picked by selected, and a border
 * built from onClick and padding. A box node then holds the text, styled by enabled and selected.
 * Two helper lambdas are kept in rememberedValue slots and are rebuilt only when their captured
 * inputs change or when the slot still holds the empty marker.
 */
package aid.designer.compose;

import androidx.compose.foundation.layout.LayoutWeightElement;


import androidx.compose.material3.TextKt;

public final class WeightedRowContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long padding;
    public final app.theme.AppColors colors;
    public final String text;

    public WeightedRowContent(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, long j, app.theme.AppColors appColors, String str) {
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.padding = j;
        this.colors = appColors;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The masks 1 and 3 of intValue are tested against 2; if the check fails, the else branch
        // calls composer.H and emits nothing.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // LayoutWeightElement(1.0f, true) adds weight 1 with fill on top of the g_2.b call,
            // which also receives 1.0f.
            androidx.compose.ui.Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, 1.0f).F(new LayoutWeightElement(1.0f, true));
            boolean c = composer.changed(this.enabled);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // ToggleSemanticsLambda captures only enabled, so it is rebuilt only when enabled
            // changes or on the first pass.
            if (c || rememberedValue == empty) {
                rememberedValue = new ToggleSemanticsLambda(this.enabled);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier selectable = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(weight, false, (kotlin.jvm.functions.Function1) rememberedValue);
            boolean z = this.selected;
            // selected picks argument 7 for the shape; otherwise it is 8.
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(z ? 7 : 8);
            // The non-short-circuit | makes both the onClick check and the padding check run every
            // time; the border lambda is rebuilt if either input changed.
            boolean N = composer.changedInstance(this.onClick) | composer.changed(this.padding);
            Object rememberedValue2 = composer.rememberedValue();
            if (N || rememberedValue2 == empty) {
                rememberedValue2 = new InteractionLambda(this.onClick, this.padding);
                composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.ui.Modifier borderWith = app.ui.border.BorderKt.borderWith(selectable, shape, (kotlin.jvm.functions.Function1) rememberedValue2);
            
            // Box layout node holding the label
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, borderWith);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() returns null, c2.g_2.f() is called and a NullPointerException is
            // thrown, so the node below is built only when that value exists.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // measurePolicy, slot and the materialized modifier are each applied through m4.a, and
            // the hash is set between the second and third call.
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, slot, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written again only when composer.h() is true or the stored value differs
            // from hash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                composer.updateRememberedValue(hash); composer.apply(hash, setBlock);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            // Styling example: with enabled false and selected true, the text uses textSecondary
            // and poppinsRegular. Any enabled cell uses textPrimary and poppinsSemibold.
            long textColor = this.enabled ? this.colors.textPrimary : this.colors.textSecondary;
            androidx.compose.ui.text.font.FontFamily font = (!this.enabled && z) ? app.theme.Typography.poppinsRegular : app.theme.Typography.poppinsSemibold;
            // Only the text, color, size 12 and font vary; 3072 and 130994 are fixed flag values,
            // and the other arguments are nulls and zeros.
            app.ui.compose.JvmCompose.Text(this.text, null, textColor, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            // The text call must stay between composer.F above and this composer.u.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
