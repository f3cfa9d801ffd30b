/*
 * Loads the image for the result activity at the operation view's current width and height and
 * sets it on that view. It uses resultImagePath when that path is non-empty, and otherwise falls
 * back to originalImagePath. It runs as a Runnable, so operationView must already be initialized
 * whenever it runs.
 */
package app.ape.result;

import android.graphics.Bitmap;

import app.chat.support.ImageFileUtils;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadBitmapTask implements Runnable {
    public final ApeFunctionResultActivity activity;

    public LoadBitmapTask(ApeFunctionResultActivity apeFunctionResultActivity) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final void run() {
        ApeFunctionResultActivity apeFunctionResultActivity = this.activity;
        ImageOperationView operationView = apeFunctionResultActivity.operationView;
        // Each read of operationView is checked separately, and any one of them throws if the view
        // was never initialized.
        if (operationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationView");
            throw null;
        }
        int imageWidth = operationView.getImageWidth();
        ImageOperationView operationView2 = apeFunctionResultActivity.operationView;
        if (operationView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationView");
            throw null;
        }
        int imageHeight = operationView2.getImageHeight();
        String str = apeFunctionResultActivity.resultImagePath;
        // The choice is based only on string length. A result path of length 0 selects the
        // original path, and any other value is decoded as given.
        Bitmap bitmap = ImageFileUtils.decodeSampled(imageWidth, imageHeight, str.length() == 0 ? apeFunctionResultActivity.originalImagePath : str);
        // A null decode leaves the view's current bitmap unchanged.
        if (bitmap != null) {
            ImageOperationView operationView3 = apeFunctionResultActivity.operationView;
            if (operationView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("operationView");
                throw null;
            }
            operationView3.setBitmap(bitmap);
        }
    }
}
