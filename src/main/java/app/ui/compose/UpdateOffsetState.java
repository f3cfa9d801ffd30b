/*
 * Size callback that keeps `offsetState` in step with the latest `k4.n_2` size and marks
 * `visibleState` true.
 */
package app.ui.compose;

public final class UpdateOffsetState implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState offsetState;

    public final androidx.compose.runtime.MutableState visibleState;

    public UpdateOffsetState(androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState visibleState) {
        this.offsetState = offsetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p0) {
        k4.n_2 newSize = (k4.n_2) p0;
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        // The state is written only when `k4.n_2.a` reports the stored size and the new size as
        // different. The visibility flag is set on every call regardless.
        if (!k4.n_2.a(((k4.n_2) offsetState.getValue()).a, newSize)) {
            long packed = newSize.a;
            offsetState.setValue(new k4.n_2(packed));
        }
        this.visibleState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
