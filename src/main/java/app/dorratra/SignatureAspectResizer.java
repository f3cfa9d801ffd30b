/*
 * Drag handler that resizes the selection and keeps width divided by height equal to ratio. The
 * horizontal drag changes the width and the height is derived from it. Maximum sizes are the image
 * rect's right and bottom minus rightLimit and bottomLimit, which here act as the box origin. The
 * minimum is 100 on each side. The results go to widthState, heightState and a new SelectionRect.
 */
package app.dorratra;

import c2.s1_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureAspectResizer implements kotlin.jvm.functions.Function2 {
    public final float ratio;
    public final LogoSignatureSaveActivity.ImageDisplayRect bounds;
    public final LogoSignatureSaveActivity activity;
    public final s1_2 widthState;
    public final s1_2 rightLimit;
    public final s1_2 bottomLimit;
    public final s1_2 heightState;

    public SignatureAspectResizer(float ratio, LogoSignatureSaveActivity.ImageDisplayRect imageDisplayRect, LogoSignatureSaveActivity logoSignatureSaveActivity, s1_2 widthState, s1_2 rightLimit, s1_2 bottomLimit, s1_2 heightState) {
        this.ratio = ratio;
        this.bounds = imageDisplayRect;
        this.activity = logoSignatureSaveActivity;
        this.widthState = widthState;
        this.rightLimit = rightLimit;
        this.bottomLimit = bottomLimit;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h3.x_2 change = (h3.x_2) obj;
        u2.d_2 dragAmount = (u2.d_2) obj2;
        change.a();
        int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
        s1_2 widthState = this.widthState;
        float currentWidth = widthState.f();
        float width = u2.d_2.e(dragAmount.a) + currentWidth;
        float ratio = this.ratio;
        float height = width / ratio;
        LogoSignatureSaveActivity.ImageDisplayRect imageDisplayRect = this.bounds;
        float right = imageDisplayRect.right;
        s1_2 rightLimit = this.rightLimit;
        float maxWidth = right - rightLimit.f();
        float bottom = imageDisplayRect.bottom;
        s1_2 bottomLimit = this.bottomLimit;
        float maxHeight = bottom - bottomLimit.f();
        // Width is capped first, then height, each time rescaling the other side. For example,
        // ratio 2 with maxWidth 800 and maxHeight 300: width 900 becomes 800 by 400, then 600 by
        // 300.
        if (width > maxWidth) {
            height = maxWidth / ratio;
            width = maxWidth;
        }
        if (height > maxHeight) {
            width = maxHeight * ratio;
            height = maxHeight;
        }
        // The 100 floor can break the ratio. Width 150 and height 75 at ratio 2 become 150 by 100.
        float clampedWidth = kotlin.ranges.RangesKt.coerceIn(width, 100.0F, maxWidth);
        float clampedHeight = kotlin.ranges.RangesKt.coerceIn(height, 100.0F, maxHeight);
        // Restore the aspect ratio after clamping
        float currentRatio = clampedWidth / clampedHeight;
        if (currentRatio != ratio) {
            // The larger side shrinks to match. In the 150 by 100 case the current ratio is 1.5,
            // below 2, so the height returns to 75, meaning a final side can end up under 100.
            if (currentRatio > ratio) {
                clampedWidth = clampedHeight * ratio;
            } else {
                clampedHeight = clampedWidth / ratio;
            }
        }
        widthState.p(clampedWidth);
        s1_2 heightState = this.heightState;
        heightState.p(clampedHeight);
        // The origin comes from rightLimit and bottomLimit and the size from the states just
        // written.
        this.activity.selectionRect = new LogoSignatureSaveActivity.SelectionRect(rightLimit.f(), bottomLimit.f(), widthState.f(), heightState.f());
        return kotlin.Unit.INSTANCE;
    }
}
