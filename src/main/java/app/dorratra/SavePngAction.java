/*
 * Callback that saves the image at the stored file path as PNG through the result activity, then
 * hides the loading dialog.
 */
package app.dorratra;

import android.graphics.Bitmap;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SavePngAction implements Function1 {
    public final LogoResultActivity activity;
    public final String filePath;

    public SavePngAction(LogoResultActivity activity, String str) {
        this.activity = activity;
        this.filePath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.saveImage(this.filePath, Bitmap.CompressFormat.PNG);
        // The loading dialog is hidden after saveImage returns, whatever Boolean was passed in.
        this.activity.setShowLoadingDialog(false);
        return Unit.INSTANCE;
    }
}
