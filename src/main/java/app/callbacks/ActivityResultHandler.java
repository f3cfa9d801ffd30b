/*
 * Handles results delivered to b(), by kind. Kind 1 switches the space-designer setting between
 * texture and prompt mode in the view model's UI state and then calls onStateChanged; the default
 * kind receives a selected GenerateResult item and turns off the activity's loading flag and
 * indicator. Every path returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.fragment.ExploreRecentFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import app.jaltaren.AidDesignerSettingUiState;
import app.jaltaren.JaltaRenSettingViewModel;
import app.jaltaren.TextureParamMode;
import app.chat.state.ScopeEvent;

public final class ActivityResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                ExploreRecentFragment exploreRecentFragment = (ExploreRecentFragment) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                exploreRecentFragment.getClass();
                return kotlin.Unit.INSTANCE;
            case 1:
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity) obj2;
                boolean isTexture = (Boolean) obj;
                JaltaRenSettingViewModel viewModel = aidDesignerSettingActivity.getViewModel();
                // true maps to TextureParamMode.TEXTURE and false to TextureParamMode.PROMPT;
                // unboxing a null argument would throw NullPointerException.
                TextureParamMode textureParamMode = isTexture ? TextureParamMode.TEXTURE : TextureParamMode.PROMPT;
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.getUiState();
                Object current;
                AidDesignerSettingUiState state;
                // Retry until the new texture mode is stored without a concurrent overwrite
                do {
                    Object value;
                    current = value = uiState.getValue();
                    state = (AidDesignerSettingUiState) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                } while (!uiState.compareAndSet(current, state.copy(state.getConfig(), state.getCurrentStep(), state.getTotalSteps(), state.getCurrentStepType(), textureParamMode, state.getSensitiveWords(), state.getSensitiveReminderPending(), state.getFloorPlanRefining(), state.getFloorPlanRefineFailed())));
                // Runs only after the loop exits, that is after the new mode has been stored in
                // uiState.
                viewModel.onStateChanged();
                return kotlin.Unit.INSTANCE;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) obj2;
                ScopeEvent.SelectionItem selectionItem = (ScopeEvent.SelectionItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionItem, "it");
                // Loading is switched off in two places, the isLoading value and
                // showLoading(false); the selected item is not used beyond the kotlin.jvm.internal.Intrinsics.checkNotNullParameter call.
                apeFunctionResultActivity.isLoading.setValue(Boolean.FALSE);
                apeFunctionResultActivity.showLoading(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
