package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that returns true for every event, marking each touch as consumed so the view
 * takes it.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        return true;
    }
}
