/*
 * Keeps the image folder path, a caller-supplied map of images by key, and an application Context
 * taken from the host view. setBitmap updates the map's entries.
 */
package app.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import images.LottieImage;

public final class ImageAssetStore {
    public static final Object lock = new Object();

    public final Context context;

    public final String imagesFolder;

    public final Map<String, LottieImage> bitmaps;

    public ImageAssetStore(Drawable.Callback callback, String imagesFolder, Map<String, LottieImage> preloadedImages) {
        // The folder is normalised to end in a slash, so "images" becomes "images/". A null or
        // empty folder is left as is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.imagesFolder = imagesFolder;
        bitmaps = preloadedImages;

        if (! (callback instanceof View)) {
            context =  null;
            return;
        }

        Context tempContext = ((View) callback).getContext();
        // The application Context is kept rather than the view's, which avoids holding on to a
        // short-lived context.
        context = tempContext.getApplicationContext();
    }

    public void setBitmap(String key, Bitmap bitmap) {
        // The lock is static, so bitmap updates are serialised across all stores.
        synchronized (lock) {
            // The key must already be in the map; a missing key makes get return null and the
            // assignment throws.
            bitmaps.get(key).bitmap = bitmap;
        }
    }
}
