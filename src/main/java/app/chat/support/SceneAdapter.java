/*
 * Animator update listener that turns frame time into scroll distance. On each frame it measures
 * the milliseconds since the previous frame using a shared clock. It converts them to pixels at
 * the spec's speed per second and scrolls the RecyclerView along the spec's direction.
 */
package app.chat.support;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SceneAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final AutoScrollSpec scrollConfig;
    /**
     * Holds the previous frame's uptime. If it is left at 0, the first frame's interval equals the
     * whole uptime, which gives one large jump.
     */
    public final Ref.LongRef frameClock;

    public SceneAdapter(Ref.LongRef clock, AutoScrollSpec config) {
        this.frameClock = clock;
        scrollConfig = config;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "it");

        // Scroll by the distance covered at the configured speed since the previous frame
        long currentTime = SystemClock.uptimeMillis();
        Ref.LongRef clock = frameClock;
        long previousTime = clock.element;
        long interval = currentTime - previousTime;
        clock.element = currentTime;

        AutoScrollSpec config = scrollConfig;
        float velocity = config.speed;
        float delta = interval / 1000.0f;
        // For example, 16 ms at speed 300 gives 0.016 * 300 = 4.8, truncated to 4 pixels. The
        // fraction is dropped each frame and not carried over.
        int pixels = (int) (delta * velocity);

        // Ordinal 0 scrolls negative x, 1 positive x, 2 negative y and 3 positive y. Any other
        // ordinal throws.
        int direction = config.direction.ordinal();
        if (direction != 0) {
            if (direction != 1) {
                if (direction != 2) {
                    if (direction == 3) {
                        config.recyclerView.scrollBy(0, pixels);
                        return;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                config.recyclerView.scrollBy(0, -pixels);
                return;
            }
            config.recyclerView.scrollBy(pixels, 0);
            return;
        }
        config.recyclerView.scrollBy(-pixels, 0);
    }
}
