/*
 * Prompt text handler. It stores each new string as the prompt for the captured template type in
 * the view model, then calls the done callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.logo.ui.ChatFile;

public final class TemplateSelectionHandler implements Function1 {
    public final DorraTraViewModel $viewModel;
    public final ChatFile $templateType;
    public final Function0 $onDone;

    public TemplateSelectionHandler(DorraTraViewModel $viewModel, ChatFile $templateType, Function0 $onDone) {
        this.$viewModel = $viewModel;
        this.$templateType = $templateType;
        this.$onDone = $onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs before $onDone, so the callback sees the prompt already updated.
        this.$viewModel.updatePrompt(this.$templateType, it);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
