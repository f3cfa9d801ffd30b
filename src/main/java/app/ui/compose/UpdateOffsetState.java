/*
 * Size callback that keeps `offsetState` in step with the latest `androidx.compose.ui.unit.IntSize` size and marks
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
        androidx.compose.ui.unit.IntSize newSize = (androidx.compose.ui.unit.IntSize) p0;
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        // The state is written only when the IntSize comparison reports the stored size and the new size as
        // different. The visibility flag is set on every call regardless.
        if (!app.ui.compose.JvmCompose.equals(((androidx.compose.ui.unit.IntSize) offsetState.getValue()).getPackedValue(), newSize.getPackedValue())) {
            long packed = newSize.getPackedValue();
            offsetState.setValue(app.ui.compose.JvmCompose.boxIntSize(packed));
        }
        this.visibleState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
