/*
 * One handler class with two behaviours, chosen by the constructor through switchIndex. Built from
 * a view model and a callback, with index 0, it writes entered text into the Logo flow's screen
 * state and then runs the callback. Built from a list and a choice callback, with index 1, it
 * treats the incoming value as an index, looks up that item and passes it on.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import java.util.List;
import app.logo.ui.ChatFile;

public final class TextInputHandler2 implements kotlin.jvm.functions.Function1 {
    public final int switchIndex;
    public final Object target;
    public final Object payload;

    public TextInputHandler2(DorraTraViewModel viewModel, kotlin.jvm.functions.Function0 next) {
        switchIndex = 0;
        ChatFile flow = ChatFile.Template;
        this.target = viewModel;
        this.payload = next;
    }

    @Override
    public final Object invoke(Object value) {
        switch (switchIndex) {
            case 0: {
                // Stores the entered text in the Logo flow's screen state
                DorraTraViewModel viewModel = (DorraTraViewModel) target;
                ChatFile flow = ChatFile.Logo;
                kotlin.jvm.functions.Function0 next = (kotlin.jvm.functions.Function0) payload;
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                viewModel.getClass();
                // The current state is read and a copy of it is written back as a whole, and next
                // runs only after that write.
                kotlinx.coroutines.flow.MutableStateFlow<DorraTraScreenUiState> stateFlow = viewModel.getScreenStateFlow(flow);
                DorraTraScreenUiState curScreen = stateFlow.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curScreen, "it");
                stateFlow.setValue(DorraTraScreenUiState.copy$default(curScreen, null, null, null, null, null, text, 63));
                next.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default:
                // value must be an Integer within the range of items, since List.get throws
                // IndexOutOfBoundsException otherwise; the forwarded callback's result is returned
                // as this handler's result.
                return ((kotlin.jvm.functions.Function1) target).invoke(((List) payload).get((Integer) value));
        }
    }

    public TextInputHandler2(List items, kotlin.jvm.functions.Function1 onChoiceSelected) {
        switchIndex = 1;
        this.target = onChoiceSelected;
        this.payload = items;
    }
}
