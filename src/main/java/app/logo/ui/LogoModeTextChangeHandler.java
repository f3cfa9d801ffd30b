/*
 * Receives a string and writes it into the reference image of one mode's screen state in the logo
 * maker view model, keeping that state's local path and using the string as the resource's second
 * value. Tattoo is treated on its own: the view model's Tattoo state must still carry the tattoo
 * mode captured in screenState, and its path must match the generate input's path. For other modes
 * only the path match is checked. When a check fails, the flow keeps its current state.
 */
package app.logo.ui;

import app.logo.generate.DorraTraGenerateInput;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel;

import content.catalog.MediaResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Replaces the reference image of the screen state for the given mode, but only
 * while that state still refers to the same local path as the generate input.
 */
public final class LogoModeTextChangeHandler implements Function1 {
    public final ChatFile mode;
    public final DorraTraMultiTabActivity activity;
    public final DorraTraScreenUiState screenState;
    public final DorraTraGenerateInput promptState;

    public LogoModeTextChangeHandler(ChatFile chatFile, DorraTraMultiTabActivity dorraTraMultiTabActivity, DorraTraScreenUiState dorraTraScreenUiState, DorraTraGenerateInput generateInput) {
        this.mode = chatFile;
        this.activity = dorraTraMultiTabActivity;
        this.screenState = dorraTraScreenUiState;
        this.promptState = generateInput;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The generate input's reference image is read at invoke time, so the path compared below
        // is the one current when the string arrives.
        MediaResource referenceImage = this.promptState.getReferenceImage();
        String it = (String) obj;
        DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
        ChatFile chatFile = ChatFile.Tattoo;
        ChatFile chatFile2 = this.mode;
        DorraTraMultiTabActivity dorraTraMultiTabActivity = this.activity;
        // Only Tattoo adds the tattoo-mode guard. A string arriving after the view model's tattoo
        // mode has moved away from the captured one is dropped.
        if (chatFile2 == chatFile) {
            DorraTraViewModel screenViewModel = dorraTraMultiTabActivity.getScreenViewModel();
            TattooMode mode = this.screenState.tattooMode;
            String localPath = referenceImage.getLocalPath();
            Intrinsics.checkNotNullParameter(mode, "mode");
            if (screenViewModel.getScreenState(chatFile).tattooMode == mode) {
                MutableStateFlow<DorraTraScreenUiState> screenStateFlow = screenViewModel.getScreenStateFlow(chatFile);
                DorraTraScreenUiState value = screenStateFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "it");
                // The copy changes only the reference image. When the paths differ, the same value
                // is written back and the state is unchanged. Example: stored path /a, input path
                // /a and text t give a resource made from /a and t, while a stored path /b leaves
                // the state as it is.
                screenStateFlow.setValue(Intrinsics.areEqual(value.referenceImage.getLocalPath(), localPath) ? DorraTraScreenUiState.copy$default(value, null, null, null, null, MediaResource.ResourceFactory.create(localPath, it), null, 111) : value);
            }
        } else if (Intrinsics.areEqual(dorraTraMultiTabActivity.getScreenViewModel().getScreenState(chatFile2).referenceImage.getLocalPath(), referenceImage.getLocalPath())) {
            MutableStateFlow<DorraTraScreenUiState> screenStateFlow2 = dorraTraMultiTabActivity.getScreenViewModel().getScreenStateFlow(chatFile2);
            DorraTraScreenUiState value2 = screenStateFlow2.getValue();
            Intrinsics.checkNotNullParameter(value2, "it");
            // The new resource reuses the path read from the flow's current value rather than the
            // input's path.
            screenStateFlow2.setValue(DorraTraScreenUiState.copy$default(value2, null, null, null, null, MediaResource.ResourceFactory.create(value2.referenceImage.getLocalPath(), it), null, 111));
        }
        return Unit.INSTANCE;
    }
}
