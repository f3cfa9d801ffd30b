/*
 * Lays out the template screen as a column built from the j1.s0_2 argument. The column holds a
 * title bar, whose click action is a ClickAction bound to the activity, followed by either the
 * template list or a placeholder box. The list is drawn only when favoriteFlow from the view
 * model's repository, collected through androidx.compose.runtime.SnapshotStateKt.c, holds a FavoriteState.Loaded with non-null data
 * and FavoriteUtils.isLoading is false. Any other state draws ProgressIndicatorKt.a in the theme's icon colour.
 */
package app.dorratra.template;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

import app.ui.callbacks.ClickAction;

import app.ui.compose.ComposeExtKt;


import state.FavoriteState;
import state.FavoriteUtils;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.material3.ProgressIndicatorKt;

public final class TemplateScaffoldContent implements kotlin.jvm.functions.Function3 {

    public final DorraTraTemplateActivity activity;

    public TemplateScaffoldContent(DorraTraTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.PaddingValues p = (androidx.compose.foundation.layout.PaddingValues) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int i2 = (Integer) p2;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // If bits 2 and 4 of i2 are both clear, one of them is set from composer.N(p): 4 when it
        // returns true, 2 otherwise. For example, i2 = 0 with true becomes 4.
        if ((i2 & 6) == 0) {
            i2 |= composer.changedInstance(p) ? 4 : 2;
        }
        // For i2 = 18, 18 & 19 is 18, so the second argument to composer.s is false. When
        // composer.s returns false, only composer.H runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier m = androidx.compose.foundation.layout.PaddingKt.padding(companion, p);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, m);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() is null, c2.g_2.f is called, and the throw null after it raises a
            // NullPointerException if that call returns.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.h() decides between composer.G(factory) and composer.r(). The m4.a calls
            // and the key-hash step after it run on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, measurePolicy, setPolicy);
            kotlin.jvm.functions.Function2 setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, compositionLocalMap, setCompositionLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, modifierMaterialize, setModifier);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.template, composer, 0);
            DorraTraTemplateActivity activity = this.activity;
            boolean changed = composer.changed(activity);
            Object obj = composer.rememberedValue();
            // The ClickAction is kept in the composer slot. It is rebuilt only when the activity
            // changes or the slot holds c2.j_2.a_2.a.
            if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                obj = new ClickAction(activity, 1);
                composer.updateRememberedValue(obj);
            }
            ComposeExtKt.TitleBarWithBack(title, (kotlin.jvm.functions.Function0) obj, null, composer, 0, 4);
            androidx.compose.runtime.State state2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(((DorraTraTemplateViewModel) activity.viewModel.getValue()).repository.favoriteFlow, null, composer, 0, 1);

            FavoriteState stateVal = (FavoriteState) state2.getValue();
            FavoriteState.Loaded loadState;
            // Any state other than FavoriteState.Loaded leaves loadState null, and that always
            // leads to the placeholder branch.
            if (stateVal instanceof FavoriteState.Loaded) {
                loadState = (FavoriteState.Loaded) stateVal;
            } else {
                loadState = null;
            }
            // Shows the loaded template list, otherwise a centered progress indicator.
            if (!FavoriteUtils.isLoading((FavoriteState) state2.getValue())
                    && (loadState != null ? (TemplateListResponse) loadState.data : null) != null) {
                composer.startReplaceGroup(-355993768);
                // The condition has already shown loadState.data to be non-null, so the cast here
                // gets a TemplateListResponse.
                activity.ShowTemplateList((TemplateListResponse) loadState.data, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-356465464);
                // The placeholder box repeats the column's setup sequence, using its own key hash
                // i42 and its own locals map.
                androidx.compose.ui.Modifier mBox = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy mpBox = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int i42 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, mBox);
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
                app.ui.compose.JvmCompose.set(composer, mpBox, setPolicy);
                app.ui.compose.JvmCompose.set(composer, compositionLocalMap2, setCompositionLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i42)) {
                    composer.updateRememberedValue(i42); composer.apply(i42, setKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, mModifier, setModifier);
                long jL = ((AppColors) composer.consume(ProviderTheme.reference)).iconColor;
                app.ui.compose.JvmCompose.CircularProgressIndicator(app.ui.compose.JvmCompose.size(companion, 48), jL, 2, 0L, 0, composer, 390, 24);
                // This composer.u() closes the box and composer.I() closes the branch; the
                // composer.u() after the if closes the column.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

}
