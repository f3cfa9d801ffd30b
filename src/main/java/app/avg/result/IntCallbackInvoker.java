/*
 * Defers a call to an int callback: c() boxes the stored value and passes it to callback each time
 * it runs.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class IntCallbackInvoker implements tt.a_2 {

    public final tt.l_2 callback;
    public final int value;

    public IntCallbackInvoker(int i, tt.l_2 function1) {
        callback = function1;
        value = i;
    }

    @Override
    public final Object c() {
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.launcher;
        // Each call boxes the same stored value again, so repeated calls pass identical integers.
        Integer boxedValue = Integer.valueOf(value);
        callback.b(boxedValue);
        return et.i0_2.a;
    }
}
