/*
 * Wraps an action so repeated calls inside a set interval are dropped, keeping the time of the
 * last run in a state object that the caller owns and that outlives this wrapper.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final Function0 action;
    public final long intervalMillis;
    public final MutableLongState lastRunState;

    public ThrottledAction(long j, Function0 function0, MutableLongState mutableLongState) {
        this.intervalMillis = j;
        this.action = function0;
        this.lastRunState = mutableLongState;
    }

    @Override // Function0
    public final Object invoke() {
        long currentTimeMillis;
        long j = this.intervalMillis;
        Function0 function0 = this.action;
        // A zero or negative interval turns throttling off, so every call runs the action and the
        // state is never read or written.
        if (j > 0) {
            currentTimeMillis = System.currentTimeMillis();
            MutableLongState timerState = this.lastRunState;
            // With a 500 ms interval and a last run at 1000, a call at 1300 is dropped and one at
            // 1600 runs and stores 1600; the time is stored before the action runs.
            if (currentTimeMillis - timerState.getLongValue() >= j) {
                timerState.setLongValue(currentTimeMillis);
                function0.invoke();
            }
        } else {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
