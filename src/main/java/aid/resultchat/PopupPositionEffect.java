/*
 * Makes a popup follow its anchor view. It registers a PopupFollowPreDrawListener on the anchor's
 * view tree observer and returns a RemovePreDrawAction that holds the observer and the listener
 * for removal. The listener shares a two-int location buffer and two holders for the last offsets.
 */
package aid.resultchat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupPositionEffect implements tt.l_2 {

    public final c2.v1_2 anchorRef;

    public final c2.v1_2 popupRef;

    public PopupPositionEffect(c2.v1_2 anchorRef, c2.v1_2 popupRef) {
        this.anchorRef = anchorRef;
        this.popupRef = popupRef;
    }

    @Override
    public final Object b(Object o) {
        View anchor = (View) anchorRef.getValue();
        PopupWindow popup = (PopupWindow) popupRef.getValue();
        ViewTreeObserver viewTreeObserver;
        if (anchor != null) {
            viewTreeObserver = anchor.getViewTreeObserver();
        } else {
            viewTreeObserver = null;
        }
        int[] location = new int[2];
        ut.a0_2 lastOffsetX = new ut.a0_2();
        // Both offset holders start at Integer.MIN_VALUE before the listener first runs.
        lastOffsetX.a = Integer.MIN_VALUE;
        ut.a0_2 lastOffsetY = new ut.a0_2();
        lastOffsetY.a = Integer.MIN_VALUE;
        PopupFollowPreDrawListener listener = new PopupFollowPreDrawListener(anchor, popup, location, lastOffsetX, lastOffsetY);
        // Without a popup or an anchor, nothing is registered, but the removal action is still
        // returned with the observer, which may be null.
        if (popup != null && viewTreeObserver != null) {
            viewTreeObserver.addOnPreDrawListener(listener);
        }
        return new RemovePreDrawAction(viewTreeObserver, listener);
    }
}
