/*
 * When run, may attach a listener to the current view through k5.y_2.a, and returns a
 * ReleaseInputAction wrapping that listener or null. The listener is created with a
 * ShowPopupRunnable over the listener, scroll, offset and visibility states. It is installed only
 * when all four conditions hold: a view exists, the visibility state is true, showOnCreate is
 * false and useView is true.
 */
package aid.resultchat;

import android.view.View;

public final class ViewEffectDisposable implements tt.l_2 {

    public final boolean showOnCreate;

    public final boolean useView;

    public final c2.v1_2 viewRef;

    public final c2.v1_2 visibleRef;

    public final c2.v1_2 listenerState;

    public final c2.v1_2 scrollState;

    public final c2.v1_2 offsetState;

    public ViewEffectDisposable(boolean showOnCreate, boolean useView, c2.v1_2 viewRef, c2.v1_2 visibleRef, c2.v1_2 listenerState, c2.v1_2 scrollState, c2.v1_2 offsetState) {
        this.showOnCreate = showOnCreate;
        this.useView = useView;
        this.viewRef = viewRef;
        this.visibleRef = visibleRef;
        this.listenerState = listenerState;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object b(Object o) {
        View view = (View) viewRef.getValue();
        c2.v1_2 visibleRef;
        k5.y_2 preDrawListener;
        if (view != null && (Boolean) (visibleRef = this.visibleRef).getValue() && !showOnCreate && useView) {
            preDrawListener = k5.y_2.a(view, new ShowPopupRunnable(view, view, listenerState, scrollState, offsetState, visibleRef));
            // The view is invalidated right after attaching, so a new draw pass is requested
            // instead of waiting for an unrelated redraw.
            view.invalidate();
        } else {
            preDrawListener = null;
        }
        return new ReleaseInputAction(preDrawListener);
    }
}
