/*
 * Replays ModeSelectorKt.ModeSelector with the captured mode and callback.
 */
package app.ui.callbacks;

public final class IntegerPairInvoker implements kotlin.jvm.functions.Function2 {
    public final Integer selectedMode;
    public final kotlin.jvm.functions.Function1 onModeSelect;

    /**
     * selectedMode may be null and passes through as it is; flags is ignored, and the changed
     * value is always c2.u2_2.d(1).
     */
    public IntegerPairInvoker(Integer selectedMode, kotlin.jvm.functions.Function1 onModeSelect, int flags) {
        this.selectedMode = selectedMode;
        this.onModeSelect = onModeSelect;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = c2.u2_2.d(1);
        ModeSelectorKt.ModeSelector(selectedMode, onModeSelect, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
