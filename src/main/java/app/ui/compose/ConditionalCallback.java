/*
 * Zero-argument callback that picks one of two actions from flags fixed at construction. It always
 * returns the shared `et.i0_2.a` value.
 */
package app.ui.compose;

public final class ConditionalCallback implements tt.a_2 {
    public final boolean condition;

    public final boolean inverted;

    public final tt.a_2 onTrue;

    public final tt.a_2 onFalse;

    public ConditionalCallback(boolean condition, boolean inverted, tt.a_2 onTrue, tt.a_2 onFalse) {
        this.condition = condition;
        this.inverted = inverted;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object c() {
        if (this.condition) {
            // When `condition` and `inverted` are both true, neither callback runs.
            if (!this.inverted) {
                this.onTrue.c();
            }
        } else {
            tt.a_2 onFalse = this.onFalse;
            // `onFalse` may be null, in which case the false branch does nothing.
            if (onFalse != null) {
                onFalse.c();
            }
        }
        return et.i0_2.a;
    }
}
