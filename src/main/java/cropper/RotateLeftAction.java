/*
 * Each c() call sets the crop view's rotation 90 degrees below its current value, so 0 becomes -90
 * and 90 becomes 0.
 */
package cropper;

import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;

public final class RotateLeftAction implements kotlin.jvm.functions.Function0 {
    public final BaseCropActivity activity;

    public RotateLeftAction(BaseCropActivity baseCropActivity) {
        this.activity = baseCropActivity;
    }

    @Override
    public final Object invoke() {
        BaseCropActivity baseCropActivity = this.activity;
        // Rotation failures are ignored
        try {
            CropImageView cropView = baseCropActivity.cropImageView;
            if (cropView == null) {
                // If m returns, the throw null below raises a NullPointerException, which the
                // catch also swallows, so a missing view ends the call without error.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                throw null;
            }
            cropView.setRotatedDegrees(cropView.getRotatedDegrees() - 90);
        } catch (Exception unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
