/*
 * Retries a remote image download for a PreviewImageView, holding the view, the request the retry
 * was made for, and the path to pass on. It downloads only if the view's current request still
 * equals the captured one.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.PreviewImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewImageRefreshRunnable implements Runnable {
    public final PreviewImageView view;
    public final ImagePreviewRequest item;
    public final String path;

    public PreviewImageRefreshRunnable(PreviewImageView previewImageView, ImagePreviewRequest imagePreviewRequest, String str) {
        this.view = previewImageView;
        this.item = imagePreviewRequest;
        this.path = str;
    }

    @Override
    public final void run() {
        PreviewImageView previewImageView = this.view;
        ImagePreviewRequest imagePreviewRequest = previewImageView.request;
        ImagePreviewRequest item = this.item;
        // Only reload if the view still shows the same request.
        if (Intrinsics.areEqual(imagePreviewRequest, item)) {
            // Passes false as the last argument, while the reload in
            // PreviewImageAboutClickListener passes true.
            previewImageView.downloadRemoteImage(item, path, false);
        }
    }
}
