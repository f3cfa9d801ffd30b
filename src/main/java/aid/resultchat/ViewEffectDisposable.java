/*
 * When run, may attach a listener to the current view through OneShotPreDrawListener.add, and returns a
 * ReleaseInputAction wrapping that listener or null. The listener is created with a
 * ShowPopupRunnable over the listener, scroll, offset and visibility states. It is installed only
 * when all four conditions hold: a view exists, the visibility state is true, showOnCreate is
 * false and useView is true.
 */
package aid.resultchat;

import android.view.View;

public final class ViewEffectDisposable implements kotlin.jvm.functions.Function1 {

    public final boolean showOnCreate;

    public final boolean useView;

    public final androidx.compose.runtime.MutableState viewRef;

    public final androidx.compose.runtime.MutableState visibleRef;

    public final androidx.compose.runtime.MutableState listenerState;

    public final androidx.compose.runtime.MutableState scrollState;

    public final androidx.compose.runtime.MutableState offsetState;

    public ViewEffectDisposable(boolean showOnCreate, boolean useView, androidx.compose.runtime.MutableState viewRef, androidx.compose.runtime.MutableState visibleRef, androidx.compose.runtime.MutableState listenerState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState offsetState) {
        this.showOnCreate = showOnCreate;
        this.useView = useView;
        this.viewRef = viewRef;
        this.visibleRef = visibleRef;
        this.listenerState = listenerState;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) viewRef.getValue();
        androidx.compose.runtime.MutableState visibleRef;
        androidx.core.view.OneShotPreDrawListener preDrawListener;
        if (view != null && (Boolean) (visibleRef = this.visibleRef).getValue() && !showOnCreate && useView) {
            preDrawListener = androidx.core.view.OneShotPreDrawListener.add(view, new ShowPopupRunnable(view, view, listenerState, scrollState, offsetState, visibleRef));
            // The view is invalidated right after attaching, so a new draw pass is requested
            // instead of waiting for an unrelated redraw.
            view.invalidate();
        } else {
            preDrawListener = null;
        }
        return new ReleaseInputAction(preDrawListener);
    }
}
