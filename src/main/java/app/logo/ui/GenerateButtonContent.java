/*
 * Builds a full-width column with a primary action button above a tab bar for the multi-tab logo
 * activity. On every tab except Template, it works out from the current step whether the button
 * reads generate or continue, whether it is enabled, and which two callbacks it gets. The Template
 * tab shows only the tab bar. The Signature tab reads its step from $artStyleStateHolder and its
 * enablement from $signatureHasDrawingState, while the other tabs read both from the
 * DorraTraScreenUiState in $screenStateHolder. Each callback is kept between passes and rebuilt
 * only when one of its inputs changes or its slot is still empty.
 */
package app.logo.ui;



import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenKt2;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStepKt;

import kotlin.Unit;



public final class GenerateButtonContent implements kotlin.jvm.functions.Function2 {
    public final DorraTraMultiTabActivity this$0;
    /**
     * Holds the Signature tab's DorraTraStep, which may be null; it feeds the button label and
     * both callbacks.
     */
    public final androidx.compose.runtime.State $artStyleStateHolder;
    /**
     * Holds the DorraTraScreenUiState that the non-signature tabs use for their step and for
     * isInputComplete.
     */
    public final androidx.compose.runtime.State $screenStateHolder;
    /**
     * Never invoked here; it is only handed on to DorraTraStepHandler.
     */
    public final kotlin.jvm.functions.Function0 $onGenerate;
    /**
     * Kept apart from getSelectedTab(), which is read during the pass; its ordinal is part of the
     * primary callback's change check.
     */
    public final ChatFile $currentTab;
    /**
     * A Boolean state that alone decides whether the button is enabled on the Signature tab.
     */
    public final androidx.compose.runtime.State $signatureHasDrawingState;

    public GenerateButtonContent(DorraTraMultiTabActivity tabActivity, androidx.compose.runtime.State artStyleStateHolder, androidx.compose.runtime.State screenStateHolder, kotlin.jvm.functions.Function0 onGenerate, ChatFile currentTab, androidx.compose.runtime.State signatureHasDrawingState) {
        this.this$0 = tabActivity;
        this.$artStyleStateHolder = artStyleStateHolder;
        this.$screenStateHolder = screenStateHolder;
        this.$onGenerate = onGenerate;
        this.$currentTab = currentTab;
        this.$signatureHasDrawingState = signatureHasDrawingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        boolean isGenerateStep = false;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Used twice: wrapped by r for the column and passed unchanged to TabBar.
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(fillMaxWidth, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // Column layout node holding the action button and the tab bar
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null from l() is a hard stop: g_2.f() is called and null is thrown, so nothing
            // below runs.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Everything from F() to the closing u() belongs to the column: the h() check chooses
            // G(constructor) or r(), then the m4.a calls set measure policy, locals, key hash and
            // modifier before the children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on the h() path or when the stored A() value differs
            // from compoundKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            DorraTraMultiTabActivity tabActivity = this.this$0;
            ChatFile currenttab = tabActivity.getSelectedTab();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Template gets no button. Its branch still passes its own key to O, so both branches
            // are closed by the shared I() below.
            if (currenttab != ChatFile.Template) {
                composer.startReplaceGroup(727918977);
                ChatFile currentchatfile = tabActivity.getSelectedTab();
                ChatFile chatFile = ChatFile.Signature;
                androidx.compose.runtime.State artStyleStateHolder = this.$artStyleStateHolder;
                androidx.compose.runtime.State screenStateHolder = this.$screenStateHolder;
                if (currentchatfile == chatFile) {
                    DorraTraStep styleStep = (DorraTraStep) artStyleStateHolder.getValue();
                    // A null step maps to -1, which lies outside 4–9 and so leaves isGenerateStep
                    // false.
                    int index = styleStep == null ? -1 : DorraTraStepKt.WhenMappings.$SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep[styleStep.ordinal()];
                    // Steps on which the button starts the generation
                    if (index == 4 || index == 5 || index == 6 || index == 7 || index == 8 || index == 9) {
                        // For example, a step whose WhenMappings entry is 6 sets the flag and
                        // gives the generate label; an entry of 2 keeps continue_action.
                        isGenerateStep = true;
                    }
                } else {
                    // Here the step comes from the screen UI state, not the art-style holder, but
                    // the same 4–9 set counts as generate steps.
                    DorraTraStep style = ((DorraTraScreenUiState) screenStateHolder.getValue()).step;
                    switch (style != null
                            ? DorraTraStepKt.WhenMappings.$SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep[style.ordinal()]
                            : -1) {
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            isGenerateStep = true;
                            break;
                        default:
                            break;
                    }
                }
                int textResId;
                // The same flag picks the label and goes to ClickableCard and
                // DorraTraStepHandler, so label and action always agree.
                if (isGenerateStep) {
                    textResId = R.string.btn_generate;
                } else {
                    textResId = R.string.continue_action;
                }
                boolean enabled;
                // On Signature the button is enabled only once the drawing state is true;
                // elsewhere only when isInputComplete() returns true.
                if (tabActivity.getSelectedTab() == chatFile) {
                    enabled = ((Boolean) this.$signatureHasDrawingState.getValue()).booleanValue();
                } else {
                    enabled = ((DorraTraScreenUiState) screenStateHolder.getValue()).isInputComplete();
                }
                // Puts 16 of horizontal padding and no vertical padding around the button only;
                // the tab bar stays edge to edge.
                androidx.compose.ui.Modifier horizontalPaddingModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, (float) 16, 0.0F);
                // ShowMissingInputToast reads the activity and both holders, so a change to any of
                // them, or an empty slot, builds a fresh one.
                boolean changedInvalidatePrimary = composer.changed(tabActivity) | composer.changedInstance(artStyleStateHolder) | composer.changedInstance(screenStateHolder);
                Object missingInputAction = composer.rememberedValue();
                if (changedInvalidatePrimary || missingInputAction == empty) {
                    missingInputAction = new ShowMissingInputToast(tabActivity, artStyleStateHolder, screenStateHolder);
                    composer.updateRememberedValue(missingInputAction);
                }
                kotlin.jvm.functions.Function0 onDisabledClick = (kotlin.jvm.functions.Function0) missingInputAction;
                // The primary callback's check also covers isGenerateStep, onGenerate and the
                // ordinal of $currentTab, so switching between continue and generate always yields
                // a new DorraTraStepHandler.
                boolean changedInvalidatePrimary2 = composer.changed(tabActivity) | composer.changedInstance(artStyleStateHolder) | composer.changedInstance(screenStateHolder) | composer.changed(isGenerateStep);
                kotlin.jvm.functions.Function0 onGenerate = this.$onGenerate;
                boolean changedInvalidatePrimary3 = changedInvalidatePrimary2 | composer.changedInstance(onGenerate);
                ChatFile currentTab = this.$currentTab;
                boolean changedInvalidatePrimary4 = changedInvalidatePrimary3 | composer.changed(currentTab.ordinal());
                Object primaryAction = composer.rememberedValue();
                if (changedInvalidatePrimary4 || primaryAction == empty) {
                    DorraTraStepHandler continueOrGenerateAction = new DorraTraStepHandler(tabActivity, isGenerateStep, onGenerate, currentTab, artStyleStateHolder, screenStateHolder);
                    composer.updateRememberedValue(continueOrGenerateAction);
                    primaryAction = continueOrGenerateAction;
                }
                DorraTraScreenKt2.ClickableCard(enabled, horizontalPaddingModifier, textResId, isGenerateStep, onDisabledClick, (kotlin.jvm.functions.Function0) primaryAction, composer, 0);
            } else {
                composer.startReplaceGroup(708495493);
            }
            composer.endReplaceGroup();
            // The tab bar is built on every tab, including Template, and its handler depends only
            // on the activity.
            ChatFile selectedtab = tabActivity.getSelectedTab();
            boolean changedTabActivity = composer.changed(tabActivity);
            Object onTabSelected = composer.rememberedValue();
            if (changedTabActivity || onTabSelected == empty) {
                onTabSelected = new ToolSelectHandler(tabActivity);
                composer.updateRememberedValue(onTabSelected);
            }
            TabBarKt.TabBar(selectedtab, (kotlin.jvm.functions.Function1) onTabSelected, fillMaxWidth, composer, 384);
            // Pairs with F() above and ends the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
