/*
 * Handles a string from the start logo screen by passing it to openUrl on the stored activity, but
 * only while the shared int state holds 0.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartLogoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.chat.support.ExtensionsKt;

public final class LogoSelectionHandler implements Function1 {
    public final StartLogoActivity a;
    public final androidx.compose.runtime.MutableIntState b;

    public LogoSelectionHandler(StartLogoActivity activity, androidx.compose.runtime.MutableIntState intStateHolder) {
        this.a = activity;
        this.b = intStateHolder;
    }

    @Override
    public final Object invoke(Object arg1) {
        String page = (String) arg1;
        int key = StartLogoActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(page, "");
        // The state is read at call time, not when the handler is built, so any nonzero value at
        // that moment suppresses the open.
        if (b.getIntValue() == 0) {
            ExtensionsKt.openUrl(this.a, page);
        }
        return Unit.INSTANCE;
    }
}
