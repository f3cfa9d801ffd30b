/*
 * Builds the body of the logo maker screen for the given padding values. It lays out a full-width
 * column inset by the scaffold padding and window insets, holding a title bar and a content area
 * below it. The title bar carries a cancel button and a mode indicator. The content area combines
 * the generate button with the per-mode screen. The title, step, flow and list states, the tool
 * selection, the navigation controller and the tab map are passed on unchanged to those child
 * contents. The title text and the bottom inset depend on the selected tab.
 */
package app.logo.ui;

import android.view.View;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ComposeHelper;

import kotlin.Unit;


import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import androidx.compose.foundation.lazy.grid.LazyGridState;


public final class DorraTraScreenContent implements kotlin.jvm.functions.Function3 {
    public final DorraTraMultiTabActivity activity;
    public final androidx.compose.runtime.State titleState;

    public final androidx.compose.runtime.State stepState;

    public final ChatFile tool;

    public final kotlin.jvm.functions.Function0 onBackClick;

    public final androidx.compose.runtime.State flowState;

    public final LazyGridState navController;

    public final LinkedHashMap tabs;

    public final androidx.compose.runtime.MutableState onSelectTool;

    public final androidx.compose.runtime.MutableState listState;

    public DorraTraScreenContent(DorraTraMultiTabActivity activity, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState stepState, ChatFile tool, kotlin.jvm.functions.Function0 onBackClick, androidx.compose.runtime.MutableState flowState, LazyGridState navController, LinkedHashMap tabs, androidx.compose.runtime.MutableState onSelectTool, androidx.compose.runtime.MutableState listState) {
        this.activity = activity;
        this.titleState = titleState;
        this.stepState = stepState;
        this.tool = tool;
        this.onBackClick = onBackClick;
        this.flowState = flowState;
        this.navController = navController;
        this.tabs = tabs;
        this.onSelectTool = onSelectTool;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;
        // The padding's change bits are worked out here only when the caller left them unset.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(paddingValues) ? 4 : 2;
        }

        // When this check fails, none of the layout below is rebuilt and only the else branch
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), paddingValues);
            androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing();
            int sides = 0x10 | app.ui.compose.JvmCompose.horizontalSides();
            androidx.compose.ui.Modifier insetsModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(paddedModifier, app.ui.compose.JvmCompose.only(insets, sides));
            DorraTraMultiTabActivity activity = this.activity;
            androidx.compose.ui.Modifier bottomModifier;
            // Only the template tab with the keyboard hidden combines two inset sets at the
            // bottom. Every other case, including any tab while the keyboard is shown, uses a
            // single inset set.
            if (!(Boolean) activity.keyboardVisible.getValue() && activity.getSelectedTab() == ChatFile.Template) {
                // Each branch opens a group under its own key, so flipping between the two cases
                // is treated as different content.
                composer.startReplaceGroup(-1700422309);
                androidx.compose.foundation.layout.AndroidWindowInsets bottomInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars();
                androidx.compose.foundation.layout.AndroidWindowInsets otherInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getIme();
                bottomModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, androidx.compose.foundation.layout.WindowInsetsKt.union(bottomInsets, otherInsets));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1700221615);
                bottomModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars());
                composer.endReplaceGroup();
            }

            androidx.compose.ui.Modifier contentModifier = insetsModifier.then(bottomModifier);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Without the value from composer.l(), this path always ends in a throw before any
            // node is emitted.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            // The layout node is created from nodeFactory only on insertion; later passes reuse
            // the existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion or when it differs from the stored
            // value, and skipped otherwise.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }

            app.ui.compose.JvmCompose.set(composer, materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Ordinal 2 takes its title from the tab's own stringResId, while the other tabs use
            // fixed strings. An ordinal past 3 throws.
            int ordinal = activity.getSelectedTab().ordinal();
            int titleResId;
            if (ordinal == 0) {
                titleResId = R.string.ai_design_templates;
            } else if (ordinal == 1) {
                titleResId = R.string.ai_logo_maker;
            } else if (ordinal == 2) {
                titleResId = activity.getSelectedTab().stringResId;
            } else {
                if (ordinal != 3) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                titleResId = R.string.ai_signature_maker;
            }

            androidx.compose.runtime.State titleState = this.titleState;
            androidx.compose.runtime.State stepState = this.stepState;
            ChatFile tool = this.tool;
            // The mode indicator gets the same title and step states and tool that are also passed
            // to the generate button below.
            ComposeExtKt.TitleBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleResId, composer, 0), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1664610487, true, new CancelButtonContent(activity), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1097698454, true, new ModeIndicatorContent(activity, titleState, stepState, tool), composer, 54), composer, 432, 0);
            // The step state is shared by both child contents. The back callback and flow state go
            // only to the generate button, while the navigation controller, tabs, tool selection
            // and list state go only to the mode screen.
            ComposeHelper.RememberedContent(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(26990631, true, new GenerateButtonContent(activity, titleState, stepState, this.onBackClick, tool, this.flowState), composer, 54), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1023073003, true, new ModeScreenContent(activity, this.navController, this.tabs, this.onSelectTool, this.listState, stepState), composer, 54), composer, 432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
