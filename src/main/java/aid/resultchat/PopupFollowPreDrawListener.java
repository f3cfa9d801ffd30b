/*
 * Keeps a popup placed above its anchor view while the anchor moves. Before every draw it reads
 * the anchor's screen position into a shared array and compares it with the last position kept in
 * the two integer holders. It moves the popup only when that position has changed.
 */
package aid.resultchat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Ref.IntRef;
import app.chat.support.ExtensionsKt;

/**
 * The location array and the two holders are written on each change, so they carry the last known
 * position from one draw to the next.
 */
public final class PopupFollowPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View anchorView;
    public final PopupWindow popup;
    public final int[] location;
    public final IntRef lastX;
    public final IntRef lastY;

    public PopupFollowPreDrawListener(View view, PopupWindow popupWindow, int[] iArr, IntRef intRef, IntRef intRef2) {
        this.anchorView = view;
        this.popup = popupWindow;
        this.location = iArr;
        this.lastX = intRef;
        this.lastY = intRef2;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.anchorView;
        // Nothing is done when the anchor is null, the popup is null or it is not showing.
        if (view != null) {
            PopupWindow popupWindow = this.popup;
            if (popupWindow != null && popupWindow.isShowing()) {
                int[] iArr = this.location;
                view.getLocationOnScreen(iArr);
                IntRef intRef = this.lastX;
                int i = intRef.element;
                int i2 = iArr[0];
                IntRef intRef2 = this.lastY;
                // Move the popup above the anchor only when the anchor has moved on screen.
                if (i != i2 || intRef2.element != iArr[1]) {
                    intRef.element = i2;
                    intRef2.element = iArr[1];
                    // The vertical offset is minus the anchor height, minus the popup content's
                    // measured height, minus 8dp, which puts the popup above the anchor with a
                    // gap. For example, an anchor 100px tall, content 200px tall and 8dp as 16px
                    // give an offset of -316.
                    popupWindow.update(view, 0, -view.getHeight() - popupWindow.getContentView().getMeasuredHeight() - ExtensionsKt.dpToPx(Integer.valueOf(8)), popupWindow.getWidth(), popupWindow.getHeight());
                }
            }
        }
        // Always returns true so the current draw pass continues.
        return true;
    }
}
