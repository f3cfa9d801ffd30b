/*
 * Makes a popup follow its anchor view. It registers a PopupFollowPreDrawListener on the anchor's
 * view tree observer and returns a RemovePreDrawAction that holds the observer and the listener
 * for removal. The listener shares a two-int location buffer and two holders for the last offsets.
 */
package aid.resultchat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupPositionEffect implements kotlin.jvm.functions.Function1 {

    public final androidx.compose.runtime.MutableState anchorRef;

    public final androidx.compose.runtime.MutableState popupRef;

    public PopupPositionEffect(androidx.compose.runtime.MutableState anchorRef, androidx.compose.runtime.MutableState popupRef) {
        this.anchorRef = anchorRef;
        this.popupRef = popupRef;
    }

    @Override
    public final Object invoke(Object o) {
        View anchor = (View) anchorRef.getValue();
        PopupWindow popup = (PopupWindow) popupRef.getValue();
        ViewTreeObserver viewTreeObserver;
        if (anchor != null) {
            viewTreeObserver = anchor.getViewTreeObserver();
        } else {
            viewTreeObserver = null;
        }
        int[] location = new int[2];
        kotlin.jvm.internal.Ref.IntRef lastOffsetX = new kotlin.jvm.internal.Ref.IntRef();
        // Both offset holders start at Integer.MIN_VALUE before the listener first runs.
        lastOffsetX.element = Integer.MIN_VALUE;
        kotlin.jvm.internal.Ref.IntRef lastOffsetY = new kotlin.jvm.internal.Ref.IntRef();
        lastOffsetY.element = Integer.MIN_VALUE;
        PopupFollowPreDrawListener listener = new PopupFollowPreDrawListener(anchor, popup, location, lastOffsetX, lastOffsetY);
        // Without a popup or an anchor, nothing is registered, but the removal action is still
        // returned with the observer, which may be null.
        if (popup != null && viewTreeObserver != null) {
            viewTreeObserver.addOnPreDrawListener(listener);
        }
        return new RemovePreDrawAction(viewTreeObserver, listener);
    }
}
