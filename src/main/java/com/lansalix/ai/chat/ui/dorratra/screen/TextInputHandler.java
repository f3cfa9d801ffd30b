/*
 * Text change handler for the business card field. It writes each new string straight into the
 * view model's businessCard.field.text state, and only a null string is rejected.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TextInputHandler implements Function1 {
    public final SignatureDetailsViewModel $viewModel;

    public TextInputHandler(SignatureDetailsViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$viewModel.businessCard.field.text.setValue(it);
        return Unit.INSTANCE;
    }
}
