/*
 * Function2 that calls LoadStateViews.LoadStateContent with the captured state, content and two
 * f_2 values, using the composer it receives as its first argument.
 */
package app.ui.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper3 implements Function2 {
    public final LoadState state;
    public final Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambda startState;
    public final androidx.compose.runtime.internal.ComposableLambda endState;
    public final int flags;

    public ContentWrapper3(LoadState loadState, Function2 function2, androidx.compose.runtime.internal.ComposableLambda start, androidx.compose.runtime.internal.ComposableLambda end, int i) {
        this.state = loadState;
        this.content = function2;
        this.startState = start;
        this.endState = end;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read but ignored. The call always uses the stored flags with bit 1
        // set, passed through u2_2.d.
        int d = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LoadStateViews.LoadStateContent(this.state, this.content, this.startState, this.endState, composer, d);
        return Unit.INSTANCE;
    }
}
