/*
 * Click action that switches the Logo-type screen to the mode of the captured mode card, then
 * always calls onDone. It compares that mode with the view model's current screen state. Only when
 * they differ does it replace the value in that type's observable state with a copy carrying the
 * new mode and a reference image that may be kept or reset.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import content.catalog.MediaResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import flow.ObservableState;
import kotlin.jvm.functions.Function0;
import app.logo.ui.ChatFile;
import app.logo.ui.SelectedMode;

public final class SelectLogoTypeAction2 implements Function0 {
    public final DorraTraViewModel logoSource;
    public final DorraTraModeCardUiModel typeSource;
    public final Function0 onDone;

    public SelectLogoTypeAction2(DorraTraViewModel dorraTraViewModel, DorraTraModeCardUiModel dorraTraModeCardUiModel, Function0 function0) {
        ChatFile chatFile = ChatFile.Template;
        this.logoSource = dorraTraViewModel;
        this.typeSource = dorraTraModeCardUiModel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        ChatFile type = ChatFile.Logo;
        SelectedMode mode = typeSource.mode;

        DorraTraViewModel viewModel = logoSource;
        viewModel.getClass();
        DorraTraScreenUiState screenState = viewModel.getScreenState(type);
        // Choosing the mode already in effect leaves the state untouched, so a repeated tap never
        // clears the reference image.
        if (screenState.selectedMode != mode) {
            ObservableState<DorraTraScreenUiState> screenStateFlow = viewModel.getScreenStateFlow(type);
            // The copy is built from the observable's current value, while the mode comparison
            // above used the snapshot returned by getScreenState.
            DorraTraScreenUiState state = screenStateFlow.getValue();
            Intrinsics.checkNotNullParameter(state, "it");
            // The reference image is kept unless the new mode is Text or the previous one was Image.
            MediaResource mediaResource = (mode != SelectedMode.Text && screenState.selectedMode != SelectedMode.Image) ? state.referenceImage : new MediaResource(null, null);
            // 109 is binary 1101101. Its clear bits 1 and 4 line up with the mode and reference
            // image slots, the only non-null arguments, so the remaining fields are kept from
            // state. For example, switching away from Image always stores an empty MediaResource.
            screenStateFlow.setValue(DorraTraScreenUiState.copy$default(state, null, mode, null, null, mediaResource, null, 109));
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
