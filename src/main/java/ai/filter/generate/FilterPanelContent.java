/*
 * Lays out the filter result screen as nested nodes: an outer box offset by topPadding, a column
 * inside it, and, when there is no error, a rounded preview box. The column always shows the
 * host's header and a spacer. The preview, compare extras, optional prompt and footer appear only
 * while FilterUiStates.errorOf returns null for the view model's filterState. One remembered
 * Boolean state is shared by the compare image's display value and the prompt's toggle callback.
 * Every node and group is closed in reverse order of opening.
 */
package ai.filter.generate;

import app.callbacks.AIFilterAction;
import app.callbacks.MultiStateCallback;

import app.filter.state.FilterUiState;
import app.filter.state.FilterUiStates;

import app.ui.compose.CompareImageData;
import app.ui.compose.CompareImageKt;
import app.ui.compose.ModifierExtKt;

import app.ui.widget.Spacers;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class FilterPanelContent implements kotlin.jvm.functions.Function3 {
    public final AIFilterImageOperationActivity activity;

    public final float topPadding;

    public FilterPanelContent(float topPadding, AIFilterImageOperationActivity activity) {
        this.topPadding = topPadding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Integer) p2).intValue();
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // The second argument is false only for bit 16 set with bit 1 clear. For example, 16 gives
        // false and 17 gives true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // topPadding is the only non-zero value among the four numbers passed to f_2.j.
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0f, this.topPadding, 0.0f, 0.0f));
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These node setters are reused unchanged for the column and preview nodes, so all
            // three nodes follow the same order of measure policy, local map, key hash, then
            // modifier.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized, setModifier);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 1.0f);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, columnMaterialized, setModifier);
            AIFilterImageOperationActivity hostActivity = this.activity;
            // The value of filterState decides which branch runs below.
            androidx.compose.runtime.State filterState = androidx.compose.runtime.SnapshotStateKt.collectAsState(hostActivity.getViewModel().filterState, null, composer, 0, 1);
            hostActivity.renderHeader(0, composer);
            // The same 16 is used for the spacer and as the preview section's f_2.f argument.
            float spacing = 16;
            Spacers.spacer(app.ui.compose.JvmCompose.height(modifierCompanion, spacing), composer);
            // A non-null error leaves only the header and spacer. That branch still opens and
            // closes one group so the closing composer.I stays matched.
            if (FilterUiStates.errorOf((FilterUiState) filterState.getValue()) == null) {
                composer.startReplaceGroup(1157888334);
                androidx.compose.ui.Modifier previewSection = androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), spacing), app.ui.compose.JvmCompose.RoundedCornerShape(12));
                androidx.compose.ui.layout.MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int previewKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap previewLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier previewMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewSection);
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, previewPolicy, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, previewLocalMap, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                    composer.updateRememberedValue(previewKeyHash); composer.apply(previewKeyHash, setKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, previewMaterialized, setModifier);
                Object rememberedState = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The state is created with Boolean.FALSE only when the slot holds the marker. No
                // input is compared, so the same object is reused on later passes.
                if (rememberedState == empty) {
                    rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                androidx.compose.runtime.State expandedState = (androidx.compose.runtime.MutableState) rememberedState;
                CompareImageData compareData = hostActivity.getCompareData();
                // The value is read once per pass, so compareImage and renderPrompt both see the
                // same state in a given recomposition.
                boolean showCompare = (Boolean) expandedState.getValue();
                androidx.compose.ui.Modifier compareModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                boolean activityChanged = composer.changed(hostActivity);
                Object onCompareClick = composer.rememberedValue();
                // AIFilterAction is rebuilt only when composer.C(hostActivity) reports true or the
                // slot holds the marker.
                if (activityChanged || onCompareClick == empty) {
                    onCompareClick = new AIFilterAction(hostActivity, 1);
                    composer.updateRememberedValue(onCompareClick);
                }
                CompareImageKt.compareImage(compareData, showCompare, ModifierExtKt.clickable$default(compareModifier, false, null, (kotlin.jvm.functions.Function0) onCompareClick, 7), null, null, composer, 0, 56);
                hostActivity.renderCompareExtras(0, composer);
                // getCompareData() is called again for each prompt test, once here and once for
                // the footer. The two branches agree only if both calls return the same prompt.
                if (hostActivity.getCompareData().prompt.length() > 0) {
                    composer.startReplaceGroup(-646302156);
                    String prompt = hostActivity.getCompareData().prompt;
                    boolean show = (Boolean) expandedState.getValue();
                    Object onToggle = composer.rememberedValue();
                    // There is no input check here because expandedState is the same remembered
                    // object on every pass.
                    if (onToggle == empty) {
                        onToggle = new MultiStateCallback(expandedState, 2);
                        composer.updateRememberedValue(onToggle);
                    }
                    hostActivity.renderPrompt(prompt, show, (kotlin.jvm.functions.Function1) onToggle, composer, 3078);
                } else {
                    composer.startReplaceGroup(-664560877);
                }
                // composer.I closes the prompt group, and composer.u() then closes the preview
                // box.
                composer.endReplaceGroup();
                composer.endNode();
                // The footer sits outside the preview box but is gated on the same non-empty
                // prompt.
                if (hostActivity.getCompareData().prompt.length() > 0) {
                    composer.startReplaceGroup(1159190768);
                    hostActivity.renderFooter(0, composer);
                } else {
                    composer.startReplaceGroup(1140723572);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1140723572);
            }
            // composer.I closes the error-branch group. The two composer.u() calls then close the
            // column and then the outer box.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
