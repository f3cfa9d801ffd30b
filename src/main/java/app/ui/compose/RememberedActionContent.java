/*
 * Composable body that remembers a MultiActionFunction0Extended bound to the int state and the
 * other state, and hands it to the onClick content lambda with a changed value of 0.
 */
package app.ui.compose;

import app.callbacks.MultiActionFunction0Extended;
import c2.Composer;
import c2.MutableIntState;
import c2.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content that remembers an action bound to both states and passes it on
public final class  RememberedActionContent implements Function2 {
    public final Function3 onClick;
    public final MutableIntState first;
    public final MutableState second;

    public RememberedActionContent(Function3 content3, MutableIntState intState, MutableState mutableState) {
        this.onClick = content3;
        this.first = intState;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When composer.s rejects bit 0 and the test that the low two bits are not 2, the whole
        // group is skipped.
        if (composer2.s(intValue & 1, (intValue & 3) != 2)) {
            MutableIntState counter = this.first;
            boolean changed1 = composer2.changed(counter);
            MutableState counter2 = this.second;
            boolean changed2 = changed1 | composer2.changed(counter2);
            Object nextSlot = composer2.rememberedValue();
            // The action is rebuilt when either state object changed since the last composition or
            // the slot is still Empty. A stable pair of states therefore keeps reusing one action
            // instance.
            if ((changed2) || nextSlot == Composer.Companion.Empty) {
                nextSlot = new MultiActionFunction0Extended(1, counter, counter2);
                composer2.updateRememberedValue(nextSlot);
            }
            Function0 action = (Function0) nextSlot;
            Integer changed = 0;
            this.onClick.invoke(action, (Composer) composer2, changed);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
