/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.sdk.utils

class ImageViewUtils {
    companion object {
        @JvmStatic
        fun c(p0: android.widget.ImageView?, p1: android.graphics.Bitmap?): Any? = null

        @JvmStatic
        fun e(p0: android.net.Uri?, p1: android.widget.ImageView?): Any? = null
    }
}
