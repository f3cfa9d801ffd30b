/*
 * Lifecycle observer that forwards every lifecycle event, together with its stored controller and
 * activity, to BaseActivity.onLifecycleStateChanged.
 */
package chatui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateChangeObserver implements LifecycleEventObserver {
    public final AidResultDraftState controller;
    public final BaseActivity activity;

    /**
     * The constructor takes the activity first, while the static handler receives the controller
     * first.
     */
    public StateChangeObserver(BaseActivity activity, AidResultDraftState aidResultDraftState) {
        this.controller = aidResultDraftState;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        BaseActivity.onLifecycleStateChanged(this.controller, this.activity, source, event);
    }
}
