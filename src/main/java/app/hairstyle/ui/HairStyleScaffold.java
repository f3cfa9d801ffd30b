/*
 * Lays out the hair-style screen inside the padding it receives. An outer column padded by
 * paddingValues wraps an inner column, weighted 1.0F, that holds the changer button, the result
 * preview and the bottom style card, all drawn by the shared activity. After both columns are
 * closed, the exit dialog is composed when showExitDialogState is true, with a dismiss action
 * built from ActivityAction and buttons from ErrorDialogContent. Every state value is read from
 * the activity's holders on each call.
 */
package app.hairstyle.ui;


import app.actions.ActivityAction;
import app.ui.compose.ComposeExtKt;


import choice.Option;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;


public final class HairStyleScaffold implements kotlin.jvm.functions.Function3 {
    public final HairStyleActivity activity;

    public HairStyleScaffold(HairStyleActivity hairStyleActivity) {
        this.activity = hairStyleActivity;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        int defaultValue = HairStyleActivity.DEFAULT_VALUE;
        // When bits 6 of changed are clear, N(paddingValues) fills them in: for changed 0 the
        // result is 4 if N returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // The layout is built only when s returns true; otherwise H() runs and nothing is emitted.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier4 = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, paddingValues);
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Outer column node
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier4);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter objects are kept in locals so the inner column below writes its
            // properties through the same ones.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, setCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, modifier3, setModifier);
            // Inner weighted column node
            androidx.compose.ui.Modifier modifier5 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment, composer, 0);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier5);
            // Same null check and node start as the outer column, with the same nodeFactory.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy2, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                composer.updateRememberedValue(currentCompositeKeyHash2); composer.apply(currentCompositeKeyHash2, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, modifier2, setModifier);
            HairStyleActivity hairStyleActivity = activity;
            hairStyleActivity.HairChangerButton(0, composer);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The preview gets the same 1.0F modifier call used for the inner column, applied on
            // top of fill-max-size; the card after it has a fixed height of 165 and 30 of bottom
            // padding.
            hairStyleActivity.ResultPreview(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(fillMaxSize, 1.0F, true), hairStyleActivity.viewModel, composer, 64);
            // The state values are cast to HairStyleViewModel and Option; a holder with another
            // type would throw ClassCastException here.
            hairStyleActivity.BottomHairStyleCard(app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 30), 165).then(fillMaxSize), (HairStyleViewModel) hairStyleActivity.hairStyleState.getValue(), hairStyleActivity.viewModel,
                    (Option) hairStyleActivity.genderOptionsState.getValue(), composer, 4678);
            // Closes the inner column, then the outer one, so the dialog below is not a child of
            // either.
            composer.endNode();
            composer.endNode();
            if ((Boolean) hairStyleActivity.showExitDialogState.getValue()) {
                composer.startReplaceGroup(-2000564817);
                // The dismiss action is rebuilt and passed to t only when C(activity) is true or
                // A() returns the empty marker; otherwise the stored one is reused.
                boolean invalid = composer.changed(hairStyleActivity);
                Object onDismiss = composer.rememberedValue();
                if (invalid || onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onDismiss = new ActivityAction(hairStyleActivity, 3);
                    composer.updateRememberedValue(onDismiss);
                }
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) onDismiss;
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.discard_photo, composer, 0);
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.discard_photo_desc, composer, 0);
                androidx.compose.runtime.internal.ComposableLambda composableLambdas = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1675476898, true, new ErrorDialogContent(hairStyleActivity), composer, 54);
                // Title and message come from the discard_photo strings; defaultOptions and the
                // ErrorDialogContent lambdas complete the dialog.
                ComposeExtKt.ShowAlertDialog(dismissAction, HairStyleConstants.defaultOptions, title, message, composableLambdas, composer, 24624);
            } else {
                composer.startReplaceGroup(-2011899688);
            }
            // Closes whichever of the two groups was opened above.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
