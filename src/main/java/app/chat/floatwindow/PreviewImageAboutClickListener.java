/*
 * Click handler with two modes chosen by the type code. Type 0 reloads the image of a
 * PreviewImageView. With no URL it reloads from the current request; otherwise it deletes cached
 * files, clears the image, re-measures and downloads again. Any other type treats the target as an
 * AboutActivity and shows the ad SDK's consent form when a consent manager is set.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;
import android.view.View;

import ads.ConsentProvider;
import ads.Ads;

import consent.ConsentDismissCallback;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.lansalix.ai.chat.ui.activity.AboutActivity;
import com.lansalix.ai.chat.ui.view.PreviewImageView;

import content.catalog.MediaResource;

import kotlin.ResultKt;

import java.io.File;
import java.util.Iterator;

public final class PreviewImageAboutClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public PreviewImageAboutClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                PreviewImageView previewImageView = (PreviewImageView) callback;
                ImagePreviewRequest imagePreviewRequest = previewImageView.request;
                // With no request bound to the view, the click does nothing.
                if (imagePreviewRequest != null) {
                    MediaResource mediaResource = imagePreviewRequest.getImage();
                    String url = mediaResource.getRemoteUrl();
                    if (url == null) {
                        // With no URL there is nothing to download, so the request is cleared and
                        // handed straight back to loadImage.
                        previewImageView.request = null;
                        previewImageView.loadImage(imagePreviewRequest);
                        return;
                    }
                    // Drops any cached copies before downloading again.
                    Iterator it = ((Iterable) CollectionsKt.distinct(ArraysKt.filterNotNull(new String[]{previewImageView.imagePath, mediaResource.getLocalPath()}))).iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        try {
                            File file = new File(str);
                            // Only regular files are deleted; a directory or a path that does not
                            // exist is left alone.
                            if (!file.isFile()) {
                                file = null;
                            }
                            if (file != null) {
                                file.delete();
                            }
                        } catch (Throwable th) {
                            // A failure on one path is wrapped and dropped, so the other path is
                            // still tried and the reload goes on.
                            ResultKt.createFailure(th);
                        }
                    }
                    previewImageView.clearImage();
                    // The request is set again before the download, so a
                    // PreviewImageRefreshRunnable built for this same request still passes its
                    // equality check.
                    previewImageView.request = imagePreviewRequest;
                    previewImageView.measureImageBounds(imagePreviewRequest);
                    previewImageView.downloadRemoteImage(imagePreviewRequest, url, true);
                    return;
                }
                return;
            default:
                AboutActivity aboutActivity = (AboutActivity) callback;
                // The form's dismissal needs no follow-up on the about screen.
                ConsentDismissCallback consentCallback = () -> { };
                ConsentProvider adDelegate = Ads.consentManager;
                // When no consent manager is set, the click has no effect.
                if (adDelegate != null) {
                    adDelegate.showConsentForm(aboutActivity, true, consentCallback);
                    return;
                }
                return;
        }
    }
}
