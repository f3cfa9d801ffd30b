/*
 * Adapts another one-argument function so it receives a non-null String: invoke casts the
 * argument, checks it and passes it on. It then returns Unit and discards the wrapped function's
 * result.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingStringHandler implements Function1 {
    public final Function1 a;

    public DelegatingStringHandler(Function1 function1) {
        this.a = function1;
    }

    @Override
    public final Object invoke(Object arg1) {
        String page = (String) arg1;
        int key = StartWaterColorActivity.STYLE_DEFAULT;
        // A null argument throws here, before the wrapped function is called.
        Intrinsics.checkNotNullParameter(page, "");
        this.a.invoke(page);
        return Unit.INSTANCE;
    }
}
