/*
 * Lifecycle observer that runs the callback currently held in $stateHolder on every ON_RESUME. The
 * value is read at each event, not at registration. Other events are ignored.
 */
package app.ui.compose;

public final class LifecycleResumeObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.compose.runtime.MutableState $stateHolder;

    public LifecycleResumeObserver(androidx.compose.runtime.MutableState stateHolder) {
        this.$stateHolder = stateHolder;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            ((kotlin.jvm.functions.Function0) this.$stateHolder.getValue()).invoke();
        }
    }
}
