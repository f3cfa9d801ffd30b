/*
 * Confirm handler that runs exactly one outcome, checked in order: firstAction if showFirst is
 * set, otherwise secondAction and thirdAction if showSecond is set, otherwise it sets resetState
 * to null.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActions implements Function0 {
    public final boolean showFirst;
    public final Function0 firstAction;
    public final boolean showSecond;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final MutableState resetState;

    public ConditionalActions(boolean z, Function0 function0, boolean z2, Function0 function02, Function0 function03,
            MutableState mutableState) {
        showFirst = z;
        firstAction = function0;
        showSecond = z2;
        secondAction = function02;
        thirdAction = function03;
        resetState = mutableState;
    }

    @Override
    public final Object invoke() {
        if (showFirst) {
            firstAction.invoke();
        } else if (showSecond) {
            // On this path secondAction always runs before thirdAction. If secondAction throws,
            // thirdAction does not run.
            secondAction.invoke();
            thirdAction.invoke();
        } else {
            // This null write is the only path that changes state directly instead of calling a
            // callback.
            resetState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
