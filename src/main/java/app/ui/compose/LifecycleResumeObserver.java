/*
 * Lifecycle observer that runs the callback currently held in $stateHolder on every ON_RESUME. The
 * value is read at each event, not at registration. Other events are ignored.
 */
package app.ui.compose;

public final class LifecycleResumeObserver implements androidx.lifecycle.r_2 {
    public final c2.v1_2 $stateHolder;

    public LifecycleResumeObserver(c2.v1_2 stateHolder) {
        this.$stateHolder = stateHolder;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.t_2 source, androidx.lifecycle.m_2.a_2 event) {
        if (event == androidx.lifecycle.m_2.a_2.ON_RESUME) {
            ((tt.a_2) this.$stateHolder.getValue()).c();
        }
    }
}
