/*
 * Click action with two modes chosen by the constructor. One clears the tattoo reference image on
 * a DorraTraViewModel, and the other sets a Boolean state to false. Both modes then run the done
 * callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.logo.ui.ChatFile;
import runtime.MutableState;

public final class TattooOrResetAction implements Function0 {
    // 0: clears the tattoo reference image on a view model; 1: resets a boolean state
    public final int $actionId;
    /**
     * Holds a DorraTraViewModel in mode 0 and a MutableState in mode 1. invoke casts it according
     * to $actionId, so each constructor keeps the two paired.
     */
    public final Object $receiver;
    public final Function0 $onDone;

    public TattooOrResetAction(DorraTraViewModel viewModel, Function0 onDone) {
        this.$actionId = 0;
        ChatFile template = ChatFile.Template;
        this.$receiver = viewModel;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.$actionId) {
            case 0: {
                ((DorraTraViewModel) this.$receiver).clearReferenceImage(ChatFile.Tattoo);
                this.$onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) this.$receiver).setValue(Boolean.FALSE);
                this.$onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor, which takes the callback first and the state second.
     */
    public TattooOrResetAction(Function0 onDone, MutableState state) {
        this.$actionId = 1;
        this.$onDone = onDone;
        this.$receiver = state;
    }
}
