/*
 * Size callback that keeps `offsetState` in step with the latest `k4.n_2` size and marks
 * `visibleState` true.
 */
package app.ui.compose;

public final class UpdateOffsetState implements tt.l_2 {
    public final c2.v1_2 offsetState;

    public final c2.v1_2 visibleState;

    public UpdateOffsetState(c2.v1_2 offsetState, c2.v1_2 visibleState) {
        this.offsetState = offsetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b(Object p0) {
        k4.n_2 newSize = (k4.n_2) p0;
        c2.v1_2 offsetState = this.offsetState;
        // The state is written only when `k4.n_2.a` reports the stored size and the new size as
        // different. The visibility flag is set on every call regardless.
        if (!k4.n_2.a(((k4.n_2) offsetState.getValue()).a, newSize)) {
            long packed = newSize.a;
            offsetState.setValue(new k4.n_2(packed));
        }
        this.visibleState.setValue(Boolean.TRUE);
        return et.i0_2.a;
    }
}
