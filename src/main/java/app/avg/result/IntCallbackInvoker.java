/*
 * Defers a call to an int callback: c() boxes the stored value and passes it to callback each time
 * it runs.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class IntCallbackInvoker implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public IntCallbackInvoker(int i, kotlin.jvm.functions.Function1 function1) {
        callback = function1;
        value = i;
    }

    @Override
    public final Object invoke() {
        AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
        // Each call boxes the same stored value again, so repeated calls pass identical integers.
        Integer boxedValue = Integer.valueOf(value);
        callback.invoke(boxedValue);
        return kotlin.Unit.INSTANCE;
    }
}
