/*
 * Builds the body of the logo result screen within the scaffold's padding. While no preview is
 * selected, it lays out a column: a top bar, then a weighted box holding a padded column with the
 * effect preview, optional function list, sign section and optional upload section, plus a loading
 * indicator laid over the box. When a preview has been selected, the activity's preview pager is
 * shown instead. The collected uiState then decides whether a failure dialog appears. Each node
 * opened with composer.F must be closed with composer.u, and each group opened with composer.O
 * must be closed with composer.I, in reverse order.
 */
package app.dorratra;

import app.ui.callbacks.ResultActionSwitch;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.ui.compose.ComposeExtKt;

import app.avg.result.GenerateResultNavigationAction;


import chat.ChatItem;
import chat.ModelType;


import state.FavoriteState;

public final class ResultPanelContent implements kotlin.jvm.functions.Function3 {
    public final LogoResultActivity activity;
    public final float topPadding;

    public ResultPanelContent(LogoResultActivity logoResultActivity, float f) {
        this.activity = logoResultActivity;
        this.topPadding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingScope = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int i = LogoResultActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingScope, "padding");
        // The 6 bits track whether the padding argument changed; if neither is set, the composer
        // is asked, and the result is 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingScope) ? 4 : 2;
        }
        // With mask 0x13, a skip is allowed only for the value 18: padding unchanged (2) plus bit
        // 16, and bit 0 clear.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            LogoResultActivity logoResultActivity = activity;
            // Both flows are collected into state holders, so a new uiState or chatItem value
            // recomposes this panel.
            androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(logoResultActivity.getDorraTraViewModel().uiState, null, composer, 0, 1);
            androidx.compose.runtime.State collectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(logoResultActivity.getResultViewModel().chatItem, null, composer, 0, 1);
            // selectedPreview is set by SetPreviewSelectedAction; while it is null the full result
            // layout is drawn, and once a task is chosen the preview pager replaces it.
            if ((AIFilterGenerateTask) logoResultActivity.selectedPreview.getValue() == null) {
                composer.startReplaceGroup(494714894);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                // The outer column fills the available size and is pushed down by the topPadding
                // this instance was built with.
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.ui.compose.JvmCompose.padding(companion, 0.0F, topPadding, 0.0F, 0.0F)), 1.0F);
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.ui.compose.JvmCompose.set(composer, materializedModifier, setModifier);
                // The top bar is the first child of the outer column, so it stays above the
                // weighted area.
                logoResultActivity.renderTopBar(0, composer);
                // Weight 1 makes the box take all the column height left after the top bar.
                androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int keyHash1 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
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
                app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, localMap1, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                    composer.updateRememberedValue(keyHash1); composer.apply(keyHash1, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materializedModifier1, setModifier);
                // The inner column holds the scrolling-free content with 16 units of padding on
                // every side.
                androidx.compose.ui.Modifier paddingModifier = app.ui.compose.JvmCompose.padding(companion, 16);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy1 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash2 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingModifier);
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
                app.ui.compose.JvmCompose.set(composer, columnPolicy1, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, localMap2, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                    composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materializedModifier2, setModifier);
                float spacing = 20;
                // 20-unit spacers sit above and below the effect preview.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, spacing), composer, 0);
                logoResultActivity.renderEffectPreview(0, composer);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, spacing), composer, 0);
                ChatItem commonChatItem = logoResultActivity.currentAnswer;
                if ((commonChatItem != null ? commonChatItem.getModelType() : null) == ModelType.TYPE_LOGO_MAKER) {
                    composer.startReplaceGroup(2104665331);
                    logoResultActivity.renderFunctionList(0, composer);
                } else {
                    composer.startReplaceGroup(2076818434);
                }
                composer.endReplaceGroup();
                // This weight-1 spacer takes up the leftover height, which pushes the sign section
                // and anything after it to the bottom of the inner column.
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true), composer, 0);
                logoResultActivity.renderSignSection(0, composer);
                ChatItem value = (ChatItem) collectAsState2.getValue();
                // The upload section, with a 30-unit gap above it, is shown only for signature
                // answers; this check reads the collected chatItem, not currentAnswer.
                if ((value != null ? value.getModelType() : null) == ModelType.TYPE_LOGO_MAKER_SIGNATURE) {
                    composer.startReplaceGroup(2104948578);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 30), composer, 0);
                    logoResultActivity.renderUploadSection(0, composer);
                } else {
                    composer.startReplaceGroup(2076818434);
                }
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, spacing), composer, 0);
                // This closes the inner column, so the loading indicator below becomes a child of
                // the box and is laid over the content.
                composer.endNode();
                // The indicator is shown only while uiState equals
                // FavoriteState.Companion.INSTANCE; every other state leaves it out.
                if (kotlin.jvm.internal.Intrinsics.areEqual((FavoriteState) collectAsState.getValue(), FavoriteState.Companion.INSTANCE)) {
                    composer.startReplaceGroup(187233978);
                    ComposeExtKt.ImageLoadingPlaceholder(composer, 0);
                } else {
                    composer.startReplaceGroup(1480902424);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(495892026);
                // Only the padding bits (intValue & 0xe) are passed on, so the pager receives the
                // same padding change information.
                logoResultActivity.renderPreviewPager(paddingScope, composer, intValue & 0xe);
                composer.endReplaceGroup();
            }
            // The error check runs in both branches, so a failure is reported whether or not a
            // preview is selected; a state that is not Failed, or a Failed with a null code, shows
            // no dialog.
            FavoriteState currentState = (FavoriteState) collectAsState.getValue();
            FavoriteState.Failed failed;
            if (currentState instanceof FavoriteState.Failed) {
                failed = (FavoriteState.Failed) currentState;
            } else {
                failed = null;
            }
            Integer num;
            if (failed != null) {
                num = failed.code;
            } else {
                num = null;
            }
            // Every failure code except 10212 is reported in a dialog
            if (num != null && num.intValue() != 10212) {
                composer.startReplaceGroup(496118481);
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.image_enhancer_40109, composer, 0);
                boolean changed = composer.changed(logoResultActivity);
                Object rememberedValue3 = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Each dialog action is remembered and rebuilt only when the activity instance
                // changes; ResultActionSwitch and GenerateResultNavigationAction are both created
                // with argument 1.
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new ResultActionSwitch(logoResultActivity, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedValue3;
                boolean changed2 = composer.changed(logoResultActivity);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new GenerateResultNavigationAction(logoResultActivity, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // The message comes from the image_enhancer_40109 string resource, the first
                // action is passed as the dialog's second argument and the navigation action as
                // its third.
                ComposeExtKt.ErrorDialog(stringResource, firstAction, (kotlin.jvm.functions.Function0) rememberedValue4, composer, 0);
            } else {
                composer.startReplaceGroup(467431887);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
