/*
 * Tracks taps on discover views through two maps shared with the fragment: touchSamples holds the
 * raw down position per view, and pendingTouchSamples holds a completed tap with its time, scroll
 * offset and raw position. A down starts a sample; a move beyond the touch slop, a cancel or a
 * second pointer clears it; an up inside the view turns it into a pending tap. The listener always
 * returns false, so the views still handle their own touches.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.ScrollBinding;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DiscoverTouchListener implements View.OnTouchListener {
    public final DiscoverFragment fragment;
    public final int touchSlop;

    public DiscoverTouchListener(DiscoverFragment fragment, int touchSlop) {
        this.fragment = fragment;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object result;
        Map pendingTouchSamples = this.fragment.pendingTouchSamples;
        LinkedHashMap touchSamples = this.fragment.touchSamples;
        List<Integer> discoverSections = DiscoverFragment.discoverSections;
        try {
            int action = event.getActionMasked();
            switch(action) {
                case 0: {
                    // A new press drops any pending tap for this view before the start position is
                    // recorded.
                    pendingTouchSamples.remove(view);
                    Float downX = event.getRawX();
                    Float downY = event.getRawY();
                    touchSamples.put(view, new kotlin.Pair<>(downX, downY));
                    break;
                }
                case 1: {
                    // An up counts as a tap only when a down sample still exists, a single pointer
                    // is down and the up position lies inside the view's bounds; otherwise any
                    // pending tap is dropped.
                    if(touchSamples.remove(view) != null && event.getPointerCount() == 1 && event.getX() >= 0.0f && event.getX() <= ((float)view.getWidth()) && event.getY() >= 0.0f && event.getY() <= ((float)view.getHeight())) {
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        long eventTime = event.getEventTime();
                        ScrollBinding binding = this.fragment.binding;
                        // Without a binding, the scroll offset is recorded as 0.
                        int scrollY = binding == null ? 0 : binding.scrollView.getScrollY();
                        pendingTouchSamples.put(view, new DiscoverFragment.TouchSample(eventTime, scrollY, rawX, rawY));
                    }
                    else {
                        pendingTouchSamples.remove(view);
                    }
                    break;
                }
                case 2: {
                    kotlin.Pair start = (kotlin.Pair)touchSamples.get(view);
                    if(start != null) {
                        float startX = ((Number)start.getFirst()).floatValue();
                        float startY = ((Number)start.getSecond()).floatValue();
                        float dx = event.getRawX() - startX;
                        float dy = event.getRawY() - startY;
                        // Moving farther than the touch slop cancels the tap
                        if(dx * dx + dy * dy > ((float)(this.touchSlop * this.touchSlop))) {
                            touchSamples.remove(view);
                            pendingTouchSamples.remove(view);
                        }
                    }
                    break;
                }
                // A cancel and a second pointer going down both drop the tap in progress.
                case 3:
                case 5: {
                    pendingTouchSamples.remove(view);
                    touchSamples.remove(view);
                    break;
                }
                default: {
                    break;
                }
            }
            result = kotlin.Unit.INSTANCE;
        }
        catch(Throwable throwable) {
            // Any throwable from the handling is turned into a failure result rather than escaping
            // onTouch.
            result = kotlin.ResultKt.createFailure(throwable);
        }
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if(failure != null) {
            try {
                failure.getMessage();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            catch(Throwable throwable) {
                kotlin.ResultKt.createFailure(throwable);
            }
        }
        return false;
    }
}
