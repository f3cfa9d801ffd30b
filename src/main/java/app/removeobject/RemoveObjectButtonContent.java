/*
 * Composes the remove button as a fixed-width clickable row holding a size-20 remove icon and the
 * remove label. Press styling comes from the colors, and semantics depend on enabled. The three
 * lambda objects given to the modifiers are rebuilt only when their inputs change. The row is
 * emitted as a layout node whose policy, locals, composite key and modifier are set in a fixed
 * order.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;


import com.lansalix.ai.chat.assistant.robot.R;

import app.interaction.InteractionKt;
import app.theme.AppColors;
import app.theme.Typography;


import androidx.compose.material3.TextKt;

public final class RemoveObjectButtonContent implements kotlin.jvm.functions.Function2 {
    public final float iconSize;
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors colors;
    public final boolean enabled;

    public RemoveObjectButtonContent(float f, kotlin.jvm.functions.Function0 function0, AppColors appColors, boolean z) {
        this.iconSize = f;
        this.onClick = function0;
        this.colors = appColors;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;

        // When the low two bits of changed equal 2 and composer.s allows it, the body is skipped
        // and composer.H() runs instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float alpha = iconSize;
            // The GraphicsLayerAlpha is taken from composer.A(). It is replaced, and stored with
            // composer.t, only when iconSize changed or the slot still holds the empty marker
            // c2.j_2.a_2.a.
            boolean alphaChanged = composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (alphaChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerAlpha(alpha);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier.Companion companion = Modifier.Companion;
            // The layer block is applied first through androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer, then
            // g_2.q is applied with 114.
            Modifier sized = app.ui.compose.JvmCompose.widthIn(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(companion, (kotlin.jvm.functions.Function1) layerBlock), 114, 0.0F, 2);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(10);
            boolean clickChanged = composer.changedInstance(onClick);
            // The non-short-circuit | makes both composer.N checks run on every pass. This keeps
            // the order of checks the same whichever input changed.
            boolean interactionChanged = clickChanged | composer.changedInstance(colors);
            Object interactionBlock = composer.rememberedValue();
            if (interactionChanged || interactionBlock == empty) {
                interactionBlock = new InteractionOrStartActivityLambda(0, onClick, colors);
                composer.updateRememberedValue(interactionBlock);
            }
            Modifier interactive = InteractionKt.interaction(sized, shape, (kotlin.jvm.functions.Function1) interactionBlock);
            boolean enabledChanged = composer.changed(enabled);
            Object semanticsBlock = composer.rememberedValue();
            // SemanticsHiddenLambda receives the enabled flag and is rebuilt only when that flag
            // changes.
            if (enabledChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsHiddenLambda(enabled);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(interactive, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            float padding = 8;
            // Adds 8 of padding on both axes around the semantics-wrapped modifier.
            Modifier padded = app.ui.compose.JvmCompose.padding(withSemantics, padding, padding);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(4), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // composer.l() must be non-null here. Otherwise c2.g_2.f() is called and throw null
            // raises a NullPointerException.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When composer.h() is true, a new node is created from the constructor with G.
            // Otherwise r() is called.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only when inserting, or when the stored value differs
            // from compositeKey.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            // Children come after the node setup: the remove icon at size 20, then the label in
            // colors.buttonText with Typography.button.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ape_ic_remove_star, composer, 0), null,
                    app.ui.compose.JvmCompose.size(companion, 20), null, null, 0.0F, null, composer, 432, 120);
            app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.remove_object_remove, composer, 0), null, colors.buttonText, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, Typography.button, composer, 0, 1572864, 65530);
            // composer.u() closes the node opened by composer.F().
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
