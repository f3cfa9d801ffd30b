/*
 * Draws the back button for one step of the designer settings flow. It decides from the step index
 * and the step registry whether the button is enabled, and wires it to the view model's
 * onPreviousStep. It caches the click handler across recompositions.
 */
package aid.generate;

import app.jaltaren.JaltaRenSettingViewModel;
import app.ui.compose.BackButtonKt;


import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity.StepBackAction;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepRegistry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepNavigationContent implements Function2 {
    public final AidDesignerSettingActivity activity;
    public final int stepIndex;

    public StepNavigationContent(AidDesignerSettingActivity activity, int stepIndex) {
        this.activity = activity;
        this.stepIndex = stepIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = ((Number) obj2).intValue();
        int i2 = AidDesignerSettingActivity.defaultStep;
        // Worked example: with i = 3, (3 & 3) != 2 is true. With i = 2 it is false, so the else
        // branch runs composer.H instead of drawing.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            AidDesignerSettingActivity activity = this.activity;
            AidStepRegistry registry = activity.designerSettings;
            boolean z = true;
            // The back button is disabled on the first step or when there is only one step.
            if ((registry != null && registry.steps.size() == 1) || this.stepIndex == 0) {
                z = false;
            }
            JaltaRenSettingViewModel viewModel = activity.getViewModel();
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // A new handler is built only when composer.C reports the view model as changed, or
            // when the slot read by composer.A holds Composer.Companion.a. Otherwise the stored
            // instance is reused, which keeps the click lambda stable.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The handler is a reference bound to this view model's onPreviousStep with no
                // arguments, so each tap moves back exactly one step.
                remembered = new StepBackAction(0, viewModel, JaltaRenSettingViewModel.class, "onPreviousStep", "onPreviousStep()V", 0);
                composer.updateRememberedValue(remembered);
            }
            BackButtonKt.BackButton(0, 0, composer, (Function0) remembered, z);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
