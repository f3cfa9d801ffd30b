/*
 * One handler class with two behaviours, chosen by the constructor through switchIndex. Built from
 * a view model and a callback, with index 0, it writes entered text into the Logo flow's screen
 * state and then runs the callback. Built from a list and a choice callback, with index 1, it
 * treats the incoming value as an index, looks up that item and passes it on.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import java.util.List;
import app.logo.ui.ChatFile;

public final class TextInputHandler2 implements tt.l_2 {
    public final int switchIndex;
    public final Object target;
    public final Object payload;

    public TextInputHandler2(DorraTraViewModel viewModel, tt.a_2 next) {
        switchIndex = 0;
        ChatFile flow = ChatFile.Template;
        this.target = viewModel;
        this.payload = next;
    }

    @Override
    public final Object b(Object value) {
        switch (switchIndex) {
            case 0: {
                // Stores the entered text in the Logo flow's screen state
                DorraTraViewModel viewModel = (DorraTraViewModel) target;
                ChatFile flow = ChatFile.Logo;
                tt.a_2 next = (tt.a_2) payload;
                String text = (String) value;
                ut.n_2.e(text, "it");
                viewModel.getClass();
                // The current state is read and a copy of it is written back as a whole, and next
                // runs only after that write.
                iu.f0_2<DorraTraScreenUiState> stateFlow = viewModel.getScreenStateFlow(flow);
                DorraTraScreenUiState curScreen = stateFlow.getValue();
                ut.n_2.e(curScreen, "it");
                stateFlow.setValue(DorraTraScreenUiState.copy$default(curScreen, null, null, null, null, null, text, 63));
                next.c();
                return et.i0_2.a;
            }
            default:
                // value must be an Integer within the range of items, since List.get throws
                // IndexOutOfBoundsException otherwise; the forwarded callback's result is returned
                // as this handler's result.
                return ((tt.l_2) target).b(((List) payload).get((Integer) value));
        }
    }

    public TextInputHandler2(List items, tt.l_2 onChoiceSelected) {
        switchIndex = 1;
        this.target = onChoiceSelected;
        this.payload = items;
    }
}
