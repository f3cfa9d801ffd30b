/*
 * Lifecycle observer that reports two event ordinals to a callback kept in a state holder: ordinal
 * 2 sends TRUE, ordinal 3 sends FALSE, and every other ordinal is ignored.
 */
package app.ui.compose;

public final class CallbackStateObserver implements androidx.lifecycle.r_2 {
    public final c2.v1_2 $callbackState;

    public CallbackStateObserver(c2.v1_2 callbackState) {
        this.$callbackState = callbackState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.t_2 lifecycleOwner, androidx.lifecycle.m_2.a_2 event) {
        int ordinal = event.ordinal();
        // The callback is read from the state on each event, so a callback stored there after
        // registration is the one that gets called.
        c2.i4_2 callbackState = this.$callbackState;
        switch (ordinal) {
            case 2:
                ((tt.l_2) callbackState.getValue()).b(Boolean.TRUE);
                return;
            case 3:
                ((tt.l_2) callbackState.getValue()).b(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
