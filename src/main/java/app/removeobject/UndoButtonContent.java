/*
 * Draws the undo button: an interactive box with shape 6 that holds the ape_ic_editor_undo icon
 * tinted with toolIconTint. When enabled is false, 0.4 instead of 1.0 is passed to androidx.compose.ui.draw.AlphaKt.alpha, and
 * enabled also feeds a SemanticsAction. onClick and state feed an InteractionSetup, and flipped
 * picks the icon's horizontal scale factor. The interaction and semantics objects are kept between
 * calls and rebuilt only when their inputs change. After that, the layout node is filled before
 * the icon is added.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderKt;
import com.lansalix.ai.chat.assistant.robot.R;

public final class UndoButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors state;
    public final boolean flipped;

    public UndoButtonContent(boolean enabled, kotlin.jvm.functions.Function0 onClick, AppColors state, boolean flipped) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.flipped = flipped;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.size(modifierCompanion, 32);
            boolean enabled = this.enabled;
            // A disabled button still gets the interactive modifier and semantics; only the 0.4
            // versus 1.0 passed to androidx.compose.ui.draw.AlphaKt.alpha differs.
            androidx.compose.ui.Modifier faded = androidx.compose.ui.draw.AlphaKt.alpha(sized, enabled ? 1.0f : 0.4f);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(6);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            boolean onClickChanged = composer.changedInstance(onClick);
            AppColors state = this.state;
            // Both checks run on every pass because the | operator does not short-circuit.
            boolean interactionChanged = onClickChanged | composer.changedInstance(state);
            Object interaction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // An InteractionSetup is rebuilt when onClick or state changed, or when the stored
            // value is the sentinel c2.j_2.a_2.a.
            if (interactionChanged || interaction == empty) {
                interaction = new InteractionSetup(onClick, state);
                composer.updateRememberedValue(interaction);
            }
            androidx.compose.ui.Modifier styled = BorderKt.interactive(faded, shape, (kotlin.jvm.functions.Function1) interaction);
            boolean enabledChanged = composer.changed(enabled);
            Object semantics = composer.rememberedValue();
            // The semantics object depends only on enabled, so a change to onClick alone keeps the
            // old one.
            if (enabledChanged || semantics == empty) {
                semantics = new SemanticsAction(enabled);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(styled, false, (kotlin.jvm.functions.Function1) semantics);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, withSemantics);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() returns null, c2.g_2.f() runs and then null is thrown, so the icon
            // is never added.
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
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ape_ic_editor_undo, composer, 0);
                // The icon passes 28 to g_2.k, while the outer box was given 32.
                androidx.compose.ui.Modifier iconSize = app.ui.compose.JvmCompose.size(modifierCompanion, 28);
                float f = 1.0f;
                // With flipped false, f stays 1.0 and iconSize is passed as it is. With flipped
                // true, f is -1.0 and becomes the first float after iconSize in the graphics call,
                // with 1.0 as the second.
                if (this.flipped) {
                    f = -1.0f;
                }
                // Mirror the icon horizontally only when flipped.
                app.ui.compose.JvmCompose.Icon(painter, "",
                        f != 1.0f ? app.ui.compose.JvmCompose.graphicsLayer(iconSize, f, 1.0f, 0.0f, 0.0f, 0.0f, null, false, 131068)
                        : iconSize, state.toolIconTint, composer, 48, 0);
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
