/*
 * Lifecycle observer that reports two event ordinals to a callback kept in a state holder: ordinal
 * 2 sends TRUE, ordinal 3 sends FALSE, and every other ordinal is ignored.
 */
package app.ui.compose;

public final class CallbackStateObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.compose.runtime.MutableState $callbackState;

    public CallbackStateObserver(androidx.compose.runtime.MutableState callbackState) {
        this.$callbackState = callbackState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        int ordinal = event.ordinal();
        // The callback is read from the state on each event, so a callback stored there after
        // registration is the one that gets called.
        androidx.compose.runtime.State callbackState = this.$callbackState;
        switch (ordinal) {
            case 2:
                ((kotlin.jvm.functions.Function1) callbackState.getValue()).invoke(Boolean.TRUE);
                return;
            case 3:
                ((kotlin.jvm.functions.Function1) callbackState.getValue()).invoke(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
