/*
 * Filters touches on a BrushLayout. Single-finger drags reach handleBrushTouch only after moving
 * at least 20 pixels on either axis from the down point. A second finger switches the layout's
 * isEnabled flag on for the rest of the gesture. The down position lives in lastDown and
 * lastDownY, which up and cancel clear. onTouch always returns false, so the view's own touch
 * handling still runs.
 */
package app.image;

import android.view.MotionEvent;
import android.view.View;

import com.lansalix.ai.chat.ui.image.BrushLayout;

public final class BrushTouchListener implements View.OnTouchListener {
    public final BrushLayout layout;

    public BrushTouchListener(BrushLayout brushLayout) {
        this.layout = brushLayout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        BrushLayout brushLayout = this.layout;
        // The synthetic action 1 (ACTION_UP) copy is sent only on the first multi-touch event.
        // After that, isEnabled is true and later two-finger events skip it.
        if (pointerCount > 1) {
            if (!brushLayout.isEnabled) {
                // End the current stroke before a multi-touch gesture takes over
                MotionEvent lastDown = MotionEvent.obtain(motionEvent);
                lastDown.setAction(MotionEvent.ACTION_UP);
                brushLayout.handleBrushTouch(lastDown, false);
            }
            brushLayout.isEnabled = true;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    if (!brushLayout.isEnabled) {
                        Float f = brushLayout.lastDown;
                        Float f2 = brushLayout.lastDownY;
                        if (f != null && f2 != null) {
                            float abs = Math.abs(motionEvent.getX() - f.floatValue());
                            float abs2 = Math.abs(motionEvent.getY() - f2.floatValue());
                            // Example: a down at (100,100) followed by a move to (115,112) is
                            // ignored, while a move to (121,100) reaches 21 on X and is forwarded.
                            if (!(abs >= 20.0F) && !(abs2 >= 20.0F)) {
                                return false;
                            }
                            brushLayout.handleBrushTouch(motionEvent, false);
                            return false;
                        }
                        return false;
                    }
                    return false;
                } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }
            // Up and cancel both arrive here. The second argument to handleBrushTouch is
            // true only for a gesture that stayed single-finger, and isEnabled is then reset for
            // the next gesture.
            brushLayout.lastDown = null;
            brushLayout.lastDownY = null;
            brushLayout.handleBrushTouch(motionEvent, true ^ brushLayout.isEnabled);
            brushLayout.isEnabled = false;
            return false;
        }
        if (!brushLayout.isEnabled) {
            brushLayout.lastDown = Float.valueOf(motionEvent.getX());
            brushLayout.lastDownY = Float.valueOf(motionEvent.getY());
            // A fresh single-finger down drops the brush view's collected points before any move
            // is forwarded.
            brushLayout.getBrushView().getCurrentPath().rewind();
            return false;
        }
        return false;
    }
}
