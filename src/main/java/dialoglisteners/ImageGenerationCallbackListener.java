/*
 * Forwards a click to the image-generation dialog's listener by calling onAction. When no listener
 * is registered the click is ignored, and the dialog stays open either way.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog;

public final class ImageGenerationCallbackListener implements View.OnClickListener {
    public final ImageGenerationDialog dialog;

    public ImageGenerationCallbackListener(ImageGenerationDialog imageGenerationDialog) {
        this.dialog = imageGenerationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageGenerationDialog.ImageGenerationListener imageGenerationListener = this.dialog.generationListener;
        if (imageGenerationListener != null) {
            imageGenerationListener.onAction();
        }
    }
}
