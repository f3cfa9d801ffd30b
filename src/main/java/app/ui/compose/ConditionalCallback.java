/*
 * Zero-argument callback that picks one of two actions from flags fixed at construction. It always
 * returns the shared `kotlin.Unit.INSTANCE` value.
 */
package app.ui.compose;

public final class ConditionalCallback implements kotlin.jvm.functions.Function0 {
    public final boolean condition;

    public final boolean inverted;

    public final kotlin.jvm.functions.Function0 onTrue;

    public final kotlin.jvm.functions.Function0 onFalse;

    public ConditionalCallback(boolean condition, boolean inverted, kotlin.jvm.functions.Function0 onTrue, kotlin.jvm.functions.Function0 onFalse) {
        this.condition = condition;
        this.inverted = inverted;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            // When `condition` and `inverted` are both true, neither callback runs.
            if (!this.inverted) {
                this.onTrue.invoke();
            }
        } else {
            kotlin.jvm.functions.Function0 onFalse = this.onFalse;
            // `onFalse` may be null, in which case the false branch does nothing.
            if (onFalse != null) {
                onFalse.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
