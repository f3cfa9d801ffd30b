/*
 * Decodes drawable resources at reduced size and reports whether any network is connected; the two
 * static helpers share no state and can be called in any order.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ImageNetworkUtils {
    public static Bitmap decodeSampledBitmap(Resources resources, int resId, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        // The first decode only fills outWidth and outHeight, so the image size is known before
        // any pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int height = options.outHeight;
        int width = options.outWidth;
        // Height is capped at a fixed 300 pixels; for a 1200x900 image with reqWidth 400 the
        // sample size goes 1, 2, 4, since 1200/4 = 300 and 900/4 = 225 both fit.
        if (height > 300 || width > reqWidth) {
            // Double the sample size until both dimensions fit the limits
            while (width / inSampleSize > reqWidth || height / inSampleSize > 300) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // RGB_565 stores two bytes per pixel and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(resources, resId, options);
    }
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        if (allNetworkInfo == null || allNetworkInfo.length <= 0) {
            return false;
        }
        for (int i = 0; i < allNetworkInfo.length; i++) {
            // Returns true as soon as any network reports CONNECTED; a null context, a null
            // service or an empty list all give false.
            if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }
}
