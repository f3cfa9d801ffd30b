/*
 * Emits the content of the done button. Two objects are cached in composer slots: a
 * PressInteraction, which BorderKt.borderWith turns into a bordered modifier, and a
 * SemanticsToggleLambda, which androidx.compose.ui.semantics.SemanticsModifierKt.semantics layers on top. A layout node is then set up with that
 * modifier, and an icon plus the done label, tinted with theme.iconColor, are emitted inside it.
 * Each cached object is rebuilt only when one of its inputs reports a change or its slot still
 * holds the empty marker Composer.Companion.getEmpty().
 * The semantics block is SemanticsHiddenLambda (a button role, disabled while not enabled), as the
 * remove button's content (RemoveObjectButtonContent) builds it from its enabled flag.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderKt;

import com.lansalix.ai.chat.assistant.robot.R;

public final class DoneButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onDone;
    public final AppColors $theme;

    public DoneButtonContent(AppColors theme, kotlin.jvm.functions.Function0 onDone, boolean enabled) {
        this.$onDone = onDone;
        this.$theme = theme;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The bits of changed decide whether the body runs; when composer.shouldExecute returns false, the
        // code goes to composer.H() and returns without emitting anything.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 34);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(8);
            kotlin.jvm.functions.Function0 onDone = this.$onDone;
            boolean onDoneChanged = composer.changedInstance(onDone);
            AppColors appColors = this.$theme;
            // The two change results are OR-ed, so a change in either onDone or the theme rebuilds
            // the PressInteraction. It is then stored with composer.updateRememberedValue and reused on later passes.
            boolean inputsChanged = onDoneChanged | composer.changedInstance(appColors);
            Object interaction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (inputsChanged || interaction == empty) {
                interaction = new PressInteraction(onDone, appColors);
                composer.updateRememberedValue(interaction);
            }
            androidx.compose.ui.Modifier borderedModifier = BorderKt.borderWith(modifier, shape, (kotlin.jvm.functions.Function1) interaction);
            boolean enabled = this.$enabled;
            boolean enabledChanged = composer.changed(enabled);
            Object semantics = composer.rememberedValue();
            // The semantics object follows the same rule, keyed only on enabled.
            if (enabledChanged || semantics == empty) {
                semantics = new SemanticsHiddenLambda(enabled);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(borderedModifier, false, (kotlin.jvm.functions.Function1) semantics);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() is null, ComposablesKt.invalidApplier() runs and the method ends by throwing, so
            // nothing below it executes.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Depending on composer.getInserting(), a node is created from nodeFactory or composer.useNode() is
            // called instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composer.getInserting() is true or when the stored value differs
            // from compositeKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The drawable and the string are resources; only the tint comes from the theme.
            app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ape_ic_editor_next, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.done, composer, 0),
                    app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 20), appColors.iconColor, composer, 0x180, 0);
            composer.endNode();
            return kotlin.Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
