/*
 * Handles a press of continue in the multi-tab logo maker: it finds the current step for the
 * selected tab, logs a step-continue analytics event, then either runs the completion callback or
 * moves the right view model on to its next step. The signature tab reads its step from
 * creationState and advances through SignatureDetailsViewModel. The other tabs read their step
 * from tattooState and advance by rewriting DorraTraViewModel's state flow for the tool. The
 * template tab has no step flow, so it gets an exception report in place of the analytics event.
 */
package app.logo.ui;

import android.os.Bundle;

import androidx.compose.runtime.State;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.CreationDetailsLambda;
import com.lansalix.ai.chat.ui.dorratra.screen.CreationModeSelectLambda;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel;
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel;
import com.lansalix.ai.chat.ui.dorratra.screen.StepDetails;
import com.lansalix.ai.chat.ui.dorratra.screen.StepGroups;

import app.chat.support.AnalyticsUtils;
import errors.ErrorReporter;
import app.image.FunctionTitles;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class DorraTraStepHandler implements Function0 {
    public final DorraTraMultiTabActivity activity;
    /**
     * When true, all step-advance logic is skipped and only onComplete runs; the analytics event
     * is still logged first.
     */
    public final boolean resetFlow;
    public final Function0 onComplete;
    public final ChatFile tool;
    /**
     * creationState holds a DorraTraStep and is read only on the signature tab. tattooState holds
     * a whole DorraTraScreenUiState whose step is read on every other tab.
     */
    public final State creationState;
    public final State tattooState;

    public DorraTraStepHandler(DorraTraMultiTabActivity activity, boolean resetFlow, Function0 onComplete, ChatFile tool, State creationState, State tattooState) {
        this.activity = activity;
        this.resetFlow = resetFlow;
        this.onComplete = onComplete;
        this.tool = tool;
        this.creationState = creationState;
        this.tattooState = tattooState;
    }

    @Override
    public final Object invoke() {
        DorraTraMultiTabActivity activity = this.activity;
        ChatFile signature = ChatFile.Signature;
        DorraTraStep step;
        if (activity.getSelectedTab() == signature) {
            step = (DorraTraStep) this.creationState.getValue();
        } else {
            step = ((DorraTraScreenUiState) this.tattooState.getValue()).step;
        }

        // Tab ordinals map to screen names as 1 logo maker, 2 tattoo and 3 signature. Ordinal 0,
        // the template tab, only reports an exception and logs nothing.
        int ordinal = activity.getSelectedTab().ordinal();
        if (ordinal == 0) {
            ErrorReporter.reportException("Template tab does not have a step flow");
        } else {
            String screenName;
            if (ordinal == 1) {
                screenName = "func_logo_maker";
            } else if (ordinal == 2) {
                screenName = "func_ai_tattoo";
            } else {
                if (ordinal != 3) {
                    // Any ordinal past 3 throws, so a new tab constant must also be handled here.
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                screenName = "func_ai_signature";
            }

            Bundle bundle = new Bundle();
            // Step groups are zero-based but logged one-based with a hash, so group 0 is sent as
            // "#1".
            bundle.putString("type", "#" + (StepGroups.getStepGroup(step) + 1));
            bundle.putString("title", FunctionTitles.getFunctionTitle(screenName));
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_step_continue");
        }

        if (this.resetFlow) {
            this.onComplete.invoke();
        } else if (activity.getSelectedTab() == signature) {
            SignatureDetailsViewModel signatureViewModel = activity.getSignatureViewModel();
            StepDetails found = signatureViewModel.detailsState.getValue();
            if (found != null) {
                // A different details object clears the old inputs before it is stored, so earlier
                // values don't carry over. The same object keeps its inputs. When detailsState is
                // null, nothing advances.
                if (signatureViewModel.currentDetails != found) {
                    signatureViewModel.resetInputs();
                    signatureViewModel.currentDetails = found;
                }

                MutableStateFlow stepState = signatureViewModel.stepState;
                DorraTraStep detailsStep = found.getStep();
                // The step state takes the step carried by the details. Can-continue is refreshed
                // only after that, so it reflects the new step.
                stepState.setValue(detailsStep);
                signatureViewModel.refreshCanContinue();
            }
        } else {
            DorraTraViewModel screenViewModel = activity.getScreenViewModel();
            ChatFile tool = this.tool;
            DorraTraScreenUiState screenState = screenViewModel.getScreenState(tool);
            boolean stepValid = screenState.isStepValid();
            DorraTraStep currentStep = screenState.step;
            // An invalid step does nothing, so the user stays on the current step.
            if (stepValid) {
                // Steps 0 and 1 are advanced by update lambdas applied to the current flow value.
                // Step 2 moves to CreationDetails, and steps 3 and 4 both move to TattooDetails.
                // Any other step is outside these flows and is only reported.
                int stepOrdinal = currentStep.ordinal();
                if (stepOrdinal == 0) {
                    CreationModeSelectLambda update = new CreationModeSelectLambda(screenViewModel, tool);
                    MutableStateFlow stateFlow = screenViewModel.getScreenStateFlow(tool);
                    stateFlow.setValue(update.invoke(stateFlow.getValue()));
                } else if (stepOrdinal == 1) {
                    CreationDetailsLambda update = new CreationDetailsLambda(screenViewModel, tool);
                    MutableStateFlow stateFlow = screenViewModel.getScreenStateFlow(tool);
                    stateFlow.setValue(update.invoke(stateFlow.getValue()));
                } else if (stepOrdinal == 2) {
                    MutableStateFlow<DorraTraScreenUiState> stateFlow = screenViewModel.getScreenStateFlow(tool);
                    DorraTraScreenUiState found = stateFlow.getValue();
                    // Writes back a copy of the current state in which only the step is replaced.
                    stateFlow.setValue(found.copy(DorraTraStep.CreationDetails, found.selectedMode, found.selectedStyle, found.prompt, found.referenceImage, found.tattooMode, found.brandName));
                } else if (stepOrdinal == 3) {
                    MutableStateFlow<DorraTraScreenUiState> stateFlow = screenViewModel.getScreenStateFlow(tool);
                    DorraTraScreenUiState found = stateFlow.getValue();
                    stateFlow.setValue(found.copy(DorraTraStep.TattooDetails, found.selectedMode, found.selectedStyle, found.prompt, found.referenceImage, found.tattooMode, found.brandName));
                } else if (stepOrdinal != 4) {
                    ErrorReporter.reportException(currentStep + " does not belong to the Creation or Tattoo flow");
                } else {
                    MutableStateFlow<DorraTraScreenUiState> stateFlow = screenViewModel.getScreenStateFlow(tool);
                    DorraTraScreenUiState found = stateFlow.getValue();
                    stateFlow.setValue(found.copy(DorraTraStep.TattooDetails, found.selectedMode, found.selectedStyle, found.prompt, found.referenceImage, found.tattooMode, found.brandName));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
