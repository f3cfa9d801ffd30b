/*
 * Click listener with two modes picked by the selector. Selector 0 runs a DiscoverClickAction. Any
 * other value tells an ImageGeneratedDialog's generatedListener that its action was clicked.
 * Neither handler uses the clicked view.
 */
package app.chat.floatwindow;

import android.view.View;

import app.callbacks.DiscoverClickAction;

import com.lansalix.ai.chat.ui.dialog.remind.ImageGeneratedDialog;

public final class ImageGeneratedClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ImageGeneratedClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            ImageGeneratedClickListener.notifyListener((ImageGeneratedDialog)this.target, view);
            return;
        }
        ImageGeneratedClickListener.runAction((DiscoverClickAction)this.target, view);
    }

    private static void runAction(DiscoverClickAction discoverClickAction, View view) {
        discoverClickAction.invoke();
    }

    /**
     * Does nothing when no listener is attached, and never dismisses the dialog itself.
     */
    private static void notifyListener(ImageGeneratedDialog imageGeneratedDialog, View view) {
        ImageGeneratedDialog.ImageGeneratedListener imageGeneratedListener = imageGeneratedDialog.getGeneratedListener();
        if (imageGeneratedListener != null) {
            imageGeneratedListener.onAction();
        }
    }
}
