/*
 * Drag handler that moves a selection box. It adds the drag deltas to offsetX and offsetY, clamps
 * them so a box rightLimit wide and bottomLimit tall stays within the image rect, and stores a new
 * SelectionRect on the activity.
 */
package app.dorratra;

import c2.s1_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureBoundsUpdater implements kotlin.jvm.functions.Function2 {
    public final LogoSignatureSaveActivity.ImageDisplayRect bounds;
    public final LogoSignatureSaveActivity activity;
    public final s1_2 offsetX;
    public final s1_2 offsetY;
    public final s1_2 rightLimit;
    public final s1_2 bottomLimit;

    public SignatureBoundsUpdater(LogoSignatureSaveActivity.ImageDisplayRect imageDisplayRect, LogoSignatureSaveActivity logoSignatureSaveActivity, s1_2 offsetX, s1_2 offsetY, s1_2 rightLimit, s1_2 bottomLimit) {
        this.bounds = imageDisplayRect;
        this.activity = logoSignatureSaveActivity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rightLimit = rightLimit;
        this.bottomLimit = bottomLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h3.x_2 change = (h3.x_2) obj;
        u2.d_2 dragAmount = (u2.d_2) obj2;
        // change.a() is called before any state is touched, on every drag event.
        change.a();
        int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
        s1_2 offsetX = this.offsetX;
        offsetX.p(offsetX.f() + u2.d_2.e(dragAmount.a));
        s1_2 offsetY = this.offsetY;
        offsetY.p(offsetY.f() + u2.d_2.f(dragAmount.a));
        LogoSignatureSaveActivity.ImageDisplayRect imageDisplayRect = this.bounds;
        // Keep the selection inside the displayed image
        offsetX.p(kotlin.ranges.RangesKt.coerceIn(offsetX.f(), imageDisplayRect.left, imageDisplayRect.right - this.rightLimit.f()));
        offsetY.p(kotlin.ranges.RangesKt.coerceIn(offsetY.f(), imageDisplayRect.top, imageDisplayRect.bottom - this.bottomLimit.f()));
        // A fresh SelectionRect replaces the old one, built from the clamped offsets and the
        // unchanged size states.
        this.activity.selectionRect = new LogoSignatureSaveActivity.SelectionRect(offsetX.f(), offsetY.f(), this.rightLimit.f(), this.bottomLimit.f());
        return kotlin.Unit.INSTANCE;
    }
}
