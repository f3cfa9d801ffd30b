/*
 * Drag handler that moves a selection box. It adds the drag deltas to offsetX and offsetY, clamps
 * them so a box rightLimit wide and bottomLimit tall stays within the image rect, and stores a new
 * SelectionRect on the activity.
 */
package app.dorratra;


import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureBoundsUpdater implements kotlin.jvm.functions.Function2 {
    public final LogoSignatureSaveActivity.ImageDisplayRect bounds;
    public final LogoSignatureSaveActivity activity;
    public final androidx.compose.runtime.MutableFloatState offsetX;
    public final androidx.compose.runtime.MutableFloatState offsetY;
    public final androidx.compose.runtime.MutableFloatState rightLimit;
    public final androidx.compose.runtime.MutableFloatState bottomLimit;

    public SignatureBoundsUpdater(LogoSignatureSaveActivity.ImageDisplayRect imageDisplayRect, LogoSignatureSaveActivity logoSignatureSaveActivity, androidx.compose.runtime.MutableFloatState offsetX, androidx.compose.runtime.MutableFloatState offsetY, androidx.compose.runtime.MutableFloatState rightLimit, androidx.compose.runtime.MutableFloatState bottomLimit) {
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
        androidx.compose.ui.geometry.Offset dragAmount = (androidx.compose.ui.geometry.Offset) obj2;
        // change.a() is called before any state is touched, on every drag event.
        change.a();
        int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
        androidx.compose.runtime.MutableFloatState offsetX = this.offsetX;
        offsetX.setFloatValue(offsetX.getFloatValue() + app.ui.compose.JvmCompose.offsetX(app.ui.compose.JvmCompose.unboxOffset(dragAmount)));
        androidx.compose.runtime.MutableFloatState offsetY = this.offsetY;
        offsetY.setFloatValue(offsetY.getFloatValue() + app.ui.compose.JvmCompose.offsetY(app.ui.compose.JvmCompose.unboxOffset(dragAmount)));
        LogoSignatureSaveActivity.ImageDisplayRect imageDisplayRect = this.bounds;
        // Keep the selection inside the displayed image
        offsetX.setFloatValue(kotlin.ranges.RangesKt.coerceIn(offsetX.getFloatValue(), imageDisplayRect.left, imageDisplayRect.right - this.rightLimit.getFloatValue()));
        offsetY.setFloatValue(kotlin.ranges.RangesKt.coerceIn(offsetY.getFloatValue(), imageDisplayRect.top, imageDisplayRect.bottom - this.bottomLimit.getFloatValue()));
        // A fresh SelectionRect replaces the old one, built from the clamped offsets and the
        // unchanged size states.
        this.activity.selectionRect = new LogoSignatureSaveActivity.SelectionRect(offsetX.getFloatValue(), offsetY.getFloatValue(), this.rightLimit.getFloatValue(), this.bottomLimit.getFloatValue());
        return kotlin.Unit.INSTANCE;
    }
}
