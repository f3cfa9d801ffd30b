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

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ComposeHelperKt;
import app.ui.compose.JvmCompose;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DorraTraScreenContent implements kotlin.jvm.functions.Function3 {
    public final DorraTraMultiTabActivity activity;
    public final androidx.compose.runtime.State titleState;

    public final androidx.compose.runtime.State stepState;

    public final ChatFile tool;

    public final kotlin.jvm.functions.Function0 onBackClick;

    public final androidx.compose.runtime.State flowState;

    public final androidx.compose.foundation.lazy.grid.LazyGridState navController;

    public final LinkedHashMap tabs;

    public final androidx.compose.runtime.MutableState onSelectTool;

    public final androidx.compose.runtime.MutableState listState;

    public DorraTraScreenContent(DorraTraMultiTabActivity activity, androidx.compose.runtime.State titleState, androidx.compose.runtime.State stepState, ChatFile tool, kotlin.jvm.functions.Function0 onBackClick, androidx.compose.runtime.State flowState, androidx.compose.foundation.lazy.grid.LazyGridState navController, LinkedHashMap tabs, androidx.compose.runtime.MutableState onSelectTool, androidx.compose.runtime.MutableState listState) {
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
        PaddingValues paddingValues = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // The padding's change bits are worked out here only when the caller left them unset.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }

        // When this check fails, none of the layout below is rebuilt and only the else branch
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), paddingValues);
            // Safe drawing insets limited to the top and horizontal sides (WindowInsetsSides.Top is
            // 0x10); the bottom is handled below.
            WindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing();
            int sides = 0x10 | JvmCompose.horizontalSides();
            Modifier insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(paddedModifier, JvmCompose.only(insets, sides));
            DorraTraMultiTabActivity activity = this.activity;
            Modifier bottomModifier;
            // Only the template tab with the keyboard hidden combines two inset sets at the
            // bottom. Every other case, including any tab while the keyboard is shown, uses a
            // single inset set.
            if (!activity.keyboardVisible.getValue() && activity.getSelectedTab() == ChatFile.Template) {
                // Each branch opens a group under its own key, so flipping between the two cases
                // is treated as different content.
                composer.startReplaceGroup(-1700422309);
                WindowInsets bottomInsets = WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars();
                WindowInsets otherInsets = WindowInsetsHolder.Companion.current(composer, 0).getIme();
                bottomModifier = WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, androidx.compose.foundation.layout.WindowInsetsKt.union(bottomInsets, otherInsets));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1700221615);
                bottomModifier = WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars());
                composer.endReplaceGroup();
            }

            Modifier contentModifier = insetsModifier.then(bottomModifier);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, this path always ends in a throw before any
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

            JvmCompose.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JvmCompose.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion or when it differs from the stored
            // value, and skipped otherwise.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }

            JvmCompose.set(composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Tattoo takes its title from the tab's own label, while the other tabs use fixed
            // strings.
            ChatFile selectedTab = activity.getSelectedTab();
            int titleResId;
            if (selectedTab == ChatFile.Template) {
                titleResId = R.string.ai_design_templates;
            } else if (selectedTab == ChatFile.Logo) {
                titleResId = R.string.ai_logo_maker;
            } else if (selectedTab == ChatFile.Tattoo) {
                titleResId = selectedTab.getLabel();
            } else {
                titleResId = R.string.ai_signature_maker;
            }

            androidx.compose.runtime.State titleState = this.titleState;
            androidx.compose.runtime.State stepState = this.stepState;
            ChatFile tool = this.tool;
            // The mode indicator gets the same title and step states and tool that are also passed
            // to the generate button below.
            // The cancel button is the leading slot and the mode indicator the trailing one.
            ComposeExtKt.TitleBarWithLeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleResId, composer, 0), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1097698454, true, new ModeIndicatorContent(activity, titleState, stepState, tool), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1664610487, true, new CancelButtonContent(activity), composer, 54), composer, 0, 0);
            // The step state is shared by both child contents. The back callback and flow state go
            // only to the generate button, while the navigation controller, tabs, tool selection
            // and list state go only to the mode screen.
            ComposeHelperKt.ComposableContent(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(26990631, true, new GenerateButtonContent(activity, titleState, stepState, this.onBackClick, tool, this.flowState), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1023073003, true, new ModeScreenContent(activity, this.navController, this.tabs, this.onSelectTool, this.listState, stepState), composer, 54), composer, 432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
