/*
 * Computes the next DorraTraScreenUiState when a style is confirmed for a creation mode, moving
 * the step to CreationMode. It records the style per mode in the view model's styleSelections. If
 * that mode previously held a different style, it also drops the mode's entry in modeSelections
 * and passes empty text and image values into the copy.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.style.LogoStyle;
import app.logo.ui.ChatFile;

import content.catalog.MediaResource;

import java.util.LinkedHashMap;
import java.util.List;

public final class CreationModeSelectLambda implements kotlin.jvm.functions.Function1 {
    public final DorraTraViewModel navigator;
    public final ChatFile repository;

    public CreationModeSelectLambda(DorraTraViewModel dorraTraViewModel, ChatFile creationMode) {
        DorraTraStep dorraTraStep = DorraTraStep.CreationStyle;
        this.navigator = dorraTraViewModel;
        this.repository = creationMode;
    }

    @Override
    public final Object invoke(Object obj) {
        DorraTraStep dorraTraStep = DorraTraStep.CreationMode;
        DorraTraScreenUiState dorraTraScreenUiState = (DorraTraScreenUiState) obj;
        List list = DorraTraViewModel.logoPrompts;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dorraTraScreenUiState, "current");
        LogoStyle logoStyle = dorraTraScreenUiState.selectedStyle;
        DorraTraViewModel dorraTraViewModel = this.navigator;
        LinkedHashMap linkedHashMap = dorraTraViewModel.styleSelections;
        ChatFile creationMode = this.repository;
        // For example, a first call with style A finds no key, so z is false and A is stored. A
        // later call with style B finds A; kotlin.jvm.internal.Intrinsics.areEqual(A, B) is false, so z becomes true and B
        // replaces A.
        boolean z = linkedHashMap.containsKey(creationMode) && !kotlin.jvm.internal.Intrinsics.areEqual(linkedHashMap.get(creationMode), logoStyle);
        linkedHashMap.put(creationMode, logoStyle);
        if (z) {
            // A different style invalidates the saved details for this mode
            dorraTraViewModel.modeSelections.remove(creationMode);
            return DorraTraScreenUiState.copy$default(dorraTraScreenUiState, dorraTraStep, null, null, "", new MediaResource(null, null), "", 36);
        }
        return DorraTraScreenUiState.copy$default(dorraTraScreenUiState, dorraTraStep, null, null, null, null, null, 126);
    }
}
