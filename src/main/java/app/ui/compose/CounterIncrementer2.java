/*
 * Action that adds one to the int state each time it runs, provided the captured composition result
 * failed (isFailure); otherwise it does nothing.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Increments the counter when the condition holds
public final class CounterIncrementer2 implements Function0 {
    public final com.airbnb.lottie.compose.LottieCompositionResult condition;
    public final androidx.compose.runtime.MutableIntState counter;

    public CounterIncrementer2(com.airbnb.lottie.compose.LottieCompositionResult source, androidx.compose.runtime.MutableIntState intState) {
        this.condition = source;
        this.counter = intState;
    }

    @Override
    public final Object invoke() {
        if (this.condition.isFailure()) {
            androidx.compose.runtime.MutableIntState count = this.counter;
            // For example, a count of 4 becomes 5.
            count.setIntValue(count.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
