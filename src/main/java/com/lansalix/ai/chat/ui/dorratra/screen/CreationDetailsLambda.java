/*
 * Serves two unrelated callbacks, picked by kind. Kind 0 computes the next DorraTraScreenUiState
 * when details are confirmed for a creation mode. It stores a DetailsConfig of the current
 * selected style and mode in modeSelections and moves to the CreationDetails step. Kind 1 (a
 * local file path for another version's result-chat row) stands in CreationDetailsLambdaOtherVersionKinds.java.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.ui.ChatFile;

import content.catalog.MediaResource;

import java.util.LinkedHashMap;
import java.util.List;

public final class CreationDetailsLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object repository;

    public CreationDetailsLambda(DorraTraViewModel dorraTraViewModel, ChatFile creationMode) {
        this.kind = 0;
        DorraTraStep dorraTraStep = DorraTraStep.CreationStyle;
        this.target = dorraTraViewModel;
        this.repository = creationMode;
    }

    // The kind 1 constructor (a row of another version's AidResultChatPresenter) stands with its
    // kind in CreationDetailsLambdaOtherVersionKinds.java, out of the build; no file builds it.

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DorraTraViewModel dorraTraViewModel = (DorraTraViewModel) this.target;
                ChatFile creationMode = (ChatFile) this.repository;
                DorraTraStep dorraTraStep = DorraTraStep.CreationDetails;
                DorraTraScreenUiState dorraTraScreenUiState = (DorraTraScreenUiState) obj;
                List list = DorraTraViewModel.logoPrompts;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dorraTraScreenUiState, "current");
                DorraTraViewModel.DetailsConfig detailsConfig = new DorraTraViewModel.DetailsConfig(dorraTraScreenUiState.selectedStyle, dorraTraScreenUiState.selectedMode);
                LinkedHashMap linkedHashMap = dorraTraViewModel.modeSelections;
                // z is true only when this mode already had a config and kotlin.jvm.internal.Intrinsics.areEqual reports the
                // stored config and the new one as different. After CreationModeSelectLambda
                // removes the mode's entry on a style change, the next call here starts with z
                // false.
                boolean z = linkedHashMap.containsKey(creationMode) && !kotlin.jvm.internal.Intrinsics.areEqual(linkedHashMap.get(creationMode), detailsConfig);
                linkedHashMap.put(creationMode, detailsConfig);
                // When z is true, the copy also gets "", a new MediaResource(null, null) and "" in
                // the later positions. Otherwise only the step is supplied.
                return z ? DorraTraScreenUiState.copy$default(dorraTraScreenUiState, dorraTraStep, null, null, "", new MediaResource(null, null), "", 38)
                        : DorraTraScreenUiState.copy$default(dorraTraScreenUiState, dorraTraStep, null, null, null, null, null, 126);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
