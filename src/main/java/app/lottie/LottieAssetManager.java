/*
 * Holds the state needed to read font assets: the AssetManager taken from the host view, a string
 * cache, two maps, and a default extension of .ttf.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import logging.LottieLog;

import java.util.HashMap;

import lottieutils.StringCache;

public final class LottieAssetManager {
    public final AssetManager assetManager;
    public final StringCache<String> stringCache = new StringCache<>();
    public final HashMap fontMap = new HashMap<>();
    public final HashMap fontAssetMap = new HashMap<>();
    public String fontExtension = ".ttf";

    public LottieAssetManager(Drawable.Callback callback) {
        // Assets are only reachable through a View's Context, so any other callback logs a warning
        // and leaves assetManager null.
        if (!(callback instanceof View)) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }
        assetManager = ((View) callback).getContext().getAssets();
    }
}
