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

import androidx.compose.foundation.layout.FillElement;

import c2.i4_2;
import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.ActionButtonKt;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStepKt;

import et.i0_2;

import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class GenerateButtonContent implements tt.p_2 {
    public final DorraTraMultiTabActivity this$0;
    /**
     * Holds the Signature tab's DorraTraStep, which may be null; it feeds the button label and
     * both callbacks.
     */
    public final i4_2 $artStyleStateHolder;
    /**
     * Holds the DorraTraScreenUiState that the non-signature tabs use for their step and for
     * isInputComplete.
     */
    public final i4_2 $screenStateHolder;
    /**
     * Never invoked here; it is only handed on to ContinueOrGenerateAction.
     */
    public final tt.a_2 $onGenerate;
    /**
     * Kept apart from getSelectedTab(), which is read during the pass; its ordinal is part of the
     * primary callback's change check.
     */
    public final ChatFile $currentTab;
    /**
     * A Boolean state that alone decides whether the button is enabled on the Signature tab.
     */
    public final i4_2 $signatureHasDrawingState;

    public GenerateButtonContent(DorraTraMultiTabActivity tabActivity, i4_2 artStyleStateHolder, i4_2 screenStateHolder, tt.a_2 onGenerate, ChatFile currentTab, i4_2 signatureHasDrawingState) {
        this.this$0 = tabActivity;
        this.$artStyleStateHolder = artStyleStateHolder;
        this.$screenStateHolder = screenStateHolder;
        this.$onGenerate = onGenerate;
        this.$currentTab = currentTab;
        this.$signatureHasDrawingState = signatureHasDrawingState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        boolean isGenerateStep = false;
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // Used twice: wrapped by r for the column and passed unchanged to TabBar.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.g_2.r(fillMaxWidth);
            // Column layout node holding the action button and the tab bar
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compoundKeyHash = composer.J();
            k2_2 compositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(columnModifier, composer);
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // A null from l() is a hard stop: g_2.f() is called and null is thrown, so nothing
            // below runs.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            // Everything from F() to the closing u() belongs to the column: the h() check chooses
            // G(constructor) or r(), then the m4.a calls set measure policy, locals, key hash and
            // modifier before the children are emitted.
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, compositionLocalMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written only on the h() path or when the stored A() value differs
            // from compoundKeyHash.
            if (composer.h() || !ut.n_2.a(composer.A(), compoundKeyHash)) {
                i1_2.b(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            DorraTraMultiTabActivity tabActivity = this.this$0;
            ChatFile currenttab = tabActivity.getSelectedTab();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // Template gets no button. Its branch still passes its own key to O, so both branches
            // are closed by the shared I() below.
            if (currenttab != ChatFile.Template) {
                composer.O(727918977);
                ChatFile currentchatfile = tabActivity.getSelectedTab();
                ChatFile chatFile = ChatFile.Signature;
                i4_2 artStyleStateHolder = this.$artStyleStateHolder;
                i4_2 screenStateHolder = this.$screenStateHolder;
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
                // ContinueOrGenerateAction, so label and action always agree.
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
                androidx.compose.ui.d_2 horizontalPaddingModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, (float) 16, 0.0F, 2);
                // ShowMissingInputToast reads the activity and both holders, so a change to any of
                // them, or an empty slot, builds a fresh one.
                boolean changedInvalidatePrimary = composer.C(tabActivity) | composer.N(artStyleStateHolder) | composer.N(screenStateHolder);
                Object missingInputAction = composer.A();
                if (changedInvalidatePrimary || missingInputAction == empty) {
                    missingInputAction = new ShowMissingInputToast(tabActivity, artStyleStateHolder, screenStateHolder);
                    composer.t(missingInputAction);
                }
                tt.a_2 onDisabledClick = (tt.a_2) missingInputAction;
                // The primary callback's check also covers isGenerateStep, onGenerate and the
                // ordinal of $currentTab, so switching between continue and generate always yields
                // a new ContinueOrGenerateAction.
                boolean changedInvalidatePrimary2 = composer.C(tabActivity) | composer.N(artStyleStateHolder) | composer.N(screenStateHolder) | composer.c(isGenerateStep);
                tt.a_2 onGenerate = this.$onGenerate;
                boolean changedInvalidatePrimary3 = changedInvalidatePrimary2 | composer.N(onGenerate);
                ChatFile currentTab = this.$currentTab;
                boolean changedInvalidatePrimary4 = changedInvalidatePrimary3 | composer.f(currentTab.ordinal());
                Object primaryAction = composer.A();
                if (changedInvalidatePrimary4 || primaryAction == empty) {
                    ContinueOrGenerateAction continueOrGenerateAction = new ContinueOrGenerateAction(tabActivity, isGenerateStep, onGenerate, currentTab, artStyleStateHolder, screenStateHolder);
                    composer.t(continueOrGenerateAction);
                    primaryAction = continueOrGenerateAction;
                }
                ActionButtonKt.ClickableCard(enabled, horizontalPaddingModifier, textResId, isGenerateStep, onDisabledClick, (tt.a_2) primaryAction, composer, 0);
            } else {
                composer.O(708495493);
            }
            composer.I();
            // The tab bar is built on every tab, including Template, and its handler depends only
            // on the activity.
            ChatFile selectedtab = tabActivity.getSelectedTab();
            boolean changedTabActivity = composer.C(tabActivity);
            Object onTabSelected = composer.A();
            if (changedTabActivity || onTabSelected == empty) {
                onTabSelected = new TabSelectedHandler(tabActivity);
                composer.t(onTabSelected);
            }
            TabBarKt.TabBar(selectedtab, (tt.l_2) onTabSelected, fillMaxWidth, composer, 384);
            // Pairs with F() above and ends the column.
            composer.u();
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
