/*
 * Tracks where the current touch is in raw screen coordinates on the shared ChatActionState. Down
 * (0) and move (2) store a new TouchPoint, and up (1) and cancel (3) clear it. Every path returns
 * false, so the view still handles each event normally.
 */
package aid.resultchat;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPositionTracker implements View.OnTouchListener {
    public final AidResultChatPresenter.ChatActionState $touchTracker;

    public TouchPositionTracker(AidResultChatPresenter.ChatActionState chatActionState) {
        this.$touchTracker = chatActionState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Up and cancel fall through the nested checks to the shared clearing step. Any other
        // action leaves the stored point unchanged.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                } else {
                    this.$touchTracker.touchPoint = new TouchPoint(kotlin.math.MathKt.roundToInt(motionEvent.getRawX()), kotlin.math.MathKt.roundToInt(motionEvent.getRawY()));
                    return false;
                }
            }
            this.$touchTracker.touchPoint = null;
            return false;
        }
        this.$touchTracker.touchPoint = new TouchPoint(kotlin.math.MathKt.roundToInt(motionEvent.getRawX()), kotlin.math.MathKt.roundToInt(motionEvent.getRawY()));
        return false;
    }
}
