/*
 * Handles the "continue" tap on one designer step. It logs an analytics event, hides the keyboard,
 * and marks the state flow. It then either advances to the next step or, on the last step, builds
 * the final request config and publishes it to the selection state. The final config depends on
 * whether the last step is TextureOrPrompt and on its texture mode.
 */
package aid.generate;

import android.os.Bundle;

import app.jaltaren.AidDesignerSettingUiState;
import app.jaltaren.AidRequestConfig;
import app.jaltaren.JaltaRenSettingViewModel;
import app.ui.compose.KeyboardHider;
import app.chat.support.AnalyticsUtils;


import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

public final class ContinueStepAction implements Function0 {
    public final KeyboardHider completer;
    public final FocusManager stateFlow;
    public final int index;
    public final int total;
    public final AidDesignerSettingActivity activity;
    public final androidx.compose.runtime.MutableState selection;

    public ContinueStepAction(KeyboardHider completer, FocusManager stateFlow, int index, int total,
                              AidDesignerSettingActivity activity,
                              androidx.compose.runtime.MutableState selection) {
        this.completer = completer;
        this.stateFlow = stateFlow;
        this.index = index;
        this.total = total;
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        int i = AidDesignerSettingActivity.defaultStep;
        Bundle param = new Bundle();
        // Steps are reported as 1-based, so index 0 is logged as type "#1".
        String typeStr = "#" + (index + 1);
        param.putString("type", typeStr);

        AidDesignerSettingActivity settingActivity = this.activity;
        String title = settingActivity.getTitle(settingActivity.selfActivity);
        param.putString("title", title);
        // The event is logged before any state change, so it is recorded even if a later step
        // throws.
        AnalyticsUtils.logEventWithCommonParams(param, "ac_func_step_continue");

        completer.hideKeyboard();
        stateFlow.clearFocus(true);

        // Example: with total = 3, index 0 or 1 advances and index 2 builds the final config. Note
        // that the next step comes from the view model's currentStep plus one, not from index.
        if (index < total - 1) {
            JaltaRenSettingViewModel vm = settingActivity.getViewModel();
            vm.setCurrentStep(((AidDesignerSettingUiState) vm.stateFlow.getValue()).currentStep + 1);
        } else {
            AidDesignerSettingUiState state = (AidDesignerSettingUiState) settingActivity.getViewModel().stateFlow.getValue();
            AidRequestConfig src = state.config;

            // A null config publishes nothing, so selection keeps its previous value.
            if (src != null) {
                AidRequestConfig target;

                if (state.currentStepType != ImageContent.TextureOrPrompt) {
                    // Any last step other than TextureOrPrompt uses the view model's
                    // resolveConfig. This selection writes its result only when it is non-null.
                    target = JaltaRenSettingViewModel.resolveConfig(src);
                } else {
                    int i2 = state.textureParamMode.ordinal();

                    // Texture mode ordinal 0 copies the source with the mask 16063. Ordinal 1
                    // copies with 16055 and passes the cleaned prompt and object file.
                    if (i2 == 0) {
                        target = AidRequestConfig.copy(src, null, null, null, null, null, null, null, null, null, null, null, null, false, 16063);
                    } else if (i2 == 1) {
                        String originalPrompt = src.prompt;
                        // A null prompt, or one that StringsKt.C flags, is passed as null.
                        // Otherwise the prompt is kept. The object file below follows the same
                        // rule.
                        String nullablePrompt = originalPrompt == null || StringsKt.isBlank(originalPrompt) ? null : originalPrompt;

                        String objectFile = src.objectFile;
                        String fixedObjectFile = objectFile == null || StringsKt.isBlank(objectFile) ? null : objectFile;

                        target = AidRequestConfig.copy(src, null, null, null, null, null, null, nullablePrompt, null, fixedObjectFile, null, null, null, false, 16055);
                    } else {
                        // Any texture mode ordinal other than 0 or 1 throws instead of publishing
                        // a config.
                        throw new NoWhenBranchMatchedException();
                    }
                }

                if (target != null) {
                    selection.setValue(target);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
