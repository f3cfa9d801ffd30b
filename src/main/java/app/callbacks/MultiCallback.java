/*
 * A Function1 callback with two modes. Mode 0 passes a selected id to a StyleSelectionUpdater
 * together with Boolean.FALSE. The default reports any failure to a FailureListener.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import progress.FailureListener;

public final class MultiCallback implements Function1<Object,kotlin.Unit> {
    public final int mode;
    public final Object target;

    public MultiCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(Object input) {
        switch (this.mode) {
            default: {
                FailureListener listener = (FailureListener) this.target;
                Throwable error = (Throwable) input;
                // The throwable is not used, and onFailed receives no details about it.
                listener.onFailed();
                return Unit.INSTANCE;
            }

            case 0: {
                StyleSelectionUpdater updater = (StyleSelectionUpdater) this.target;
                Integer selectedId = (Integer) input;
                // Unboxing throws for a null id before setSelection is reached, so a null id never
                // gets to the updater.
                int intValue = selectedId.intValue();
                updater.setSelection(selectedId, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
