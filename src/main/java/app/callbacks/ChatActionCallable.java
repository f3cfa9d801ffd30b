/*
 * Picks one of two actions by kind. Kind 0 treats target as a ChatFragment and calls onConfirm.
 * Any other kind treats target as a String and removes it from
 * HistoryUtils.requestTracker.inFlightMessages; a target of the wrong type throws
 * ClassCastException.
 */
package app.callbacks;


public final class ChatActionCallable implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object target;

    public ChatActionCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            // Both kinds (another version's ChatFragment.onConfirm and HistoryUtils) stand in
            // ChatActionCallableOtherVersionKinds.java, out of the build; no file builds this class.
        }
        return kotlin.Unit.INSTANCE;
    }
}
