/*
 * Closes the image-generation dialog on click with dismissAllowingStateLoss, which dismisses
 * without throwing even after the host's state has been saved.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog;

public final class ImageGenerationDismissListener implements View.OnClickListener {
    public final ImageGenerationDialog dialog;

    public ImageGenerationDismissListener(ImageGenerationDialog imageGenerationDialog) {
        this.dialog = imageGenerationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }
}
