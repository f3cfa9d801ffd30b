/*
 * Stand-ins for classes of the Vungle (Liftoff) SDK (com.vungle:vungle-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.vungle.ads.internal.load

class `MraidJsLoader$downloadJs$1$2` {
    companion object {
        @JvmStatic
        fun a(p0: com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError?, p1: com.vungle.ads.internal.downloader.DownloadRequest?, p2: java.io.File?): Any? = null

        @JvmStatic
        fun b(p0: java.io.File?, p1: java.io.File?, p2: java.io.File?): Any? = null
    }
}
