/*
 * Click listener that passes a PreviewImageView's imagePath to its expandClickListener when the
 * path is set and its file exists, the same check PreviewClickListener makes for type 0.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.PreviewImageView;
import java.io.File;

public final class PreviewImageClickListener implements View.OnClickListener {
    public final PreviewImageView imageView;

    public PreviewImageClickListener(PreviewImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        PreviewImageView previewImageView = this.imageView;
        String str = previewImageView.imagePath;
        // A null path, a missing file or an unset listener makes the click do nothing.
        if (str != null) {
            // Only pass on paths whose file still exists
            if (!new File(str).exists()) {
                str = null;
            }
            if (str != null) {
                kotlin.jvm.functions.Function1 function1 = previewImageView.getOnExpandClick();
                if (function1 != null) {
                    function1.invoke(str);
                }
            }
        }
    }
}
