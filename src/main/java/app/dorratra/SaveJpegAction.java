/*
 * Callback that saves the image at the stored file path as JPEG through the result activity, then
 * hides the loading dialog.
 */
package app.dorratra;

import android.graphics.Bitmap;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SaveJpegAction implements Function1 {
    public final LogoResultActivity activity;
    public final String filePath;

    public SaveJpegAction(LogoResultActivity activity, String str) {
        this.activity = activity;
        this.filePath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.saveImage(this.filePath, Bitmap.CompressFormat.JPEG);
        // The loading dialog is hidden after saveImage returns, whatever Boolean was passed in.
        this.activity.setShowLoadingDialog(false);
        return Unit.INSTANCE;
    }
}
