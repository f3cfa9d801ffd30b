/*
 * Touch listener that never consumes events: returning false lets every touch continue to the
 * view's normal handling.
 */
package app.chat.floatwindow;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlockListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
