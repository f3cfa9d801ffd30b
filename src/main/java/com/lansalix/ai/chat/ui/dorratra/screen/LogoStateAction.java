/*
 * Builds a no-argument callback that reads the captured MutableBooleanState at the moment it is
 * called. It then passes that Boolean, with the captured LogoStyle, to the two-argument action, so
 * the action sees the latest value rather than one fixed at construction.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.logo.style.LogoStyle;

public final class LogoStateAction implements Function0 {
    public final Function2 action;
    public final LogoStyle stateHolder;
    public final androidx.compose.runtime.MutableState valueState;

    public LogoStateAction(Function2 function2, LogoStyle logoStyle, androidx.compose.runtime.MutableState mutableBooleanState) {
        this.action = function2;
        this.stateHolder = logoStyle;
        this.valueState = mutableBooleanState;
    }

    @Override
    public final Object invoke() {
        Boolean booleanValue = (Boolean) this.valueState.getValue();
        // Throws a NullPointerException before the action runs if the state holds null.
        booleanValue.getClass();
        this.action.invoke(this.stateHolder, booleanValue);
        return Unit.INSTANCE;
    }
}
