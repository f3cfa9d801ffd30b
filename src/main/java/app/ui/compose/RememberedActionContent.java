/*
 * Composable body that remembers a MultiActionFunction0Extended bound to the int state and the
 * other state, and hands it to the onClick content lambda with a changed value of 0.
 */
package app.ui.compose;

import app.callbacks.MultiActionFunction0Extended;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content that remembers an action bound to both states and passes it on
public final class  RememberedActionContent implements Function2 {
    public final Function3 onClick;
    public final androidx.compose.runtime.MutableIntState first;
    public final androidx.compose.runtime.MutableState second;

    public RememberedActionContent(Function3 content3, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState mutableState) {
        this.onClick = content3;
        this.first = intState;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When composer.shouldExecute rejects bit 0 and the test that the low two bits are not 2, the whole
        // group is skipped.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.runtime.MutableIntState counter = this.first;
            boolean changed1 = composer2.changed(counter);
            androidx.compose.runtime.MutableState counter2 = this.second;
            boolean changed2 = changed1 | composer2.changed(counter2);
            Object nextSlot = composer2.rememberedValue();
            // The action is rebuilt when either state object changed since the last composition or
            // the slot is still Empty. A stable pair of states therefore keeps reusing one action
            // instance.
            if ((changed2) || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                nextSlot = new MultiActionFunction0Extended(1, counter, counter2);
                composer2.updateRememberedValue(nextSlot);
            }
            Function0 action = (Function0) nextSlot;
            Integer changed = 0;
            this.onClick.invoke(action, composer2, changed);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
