/*
 * Stand-in for the asset download listener of Vungle's ad loader (com.vungle:vungle-ads, not served
 * here), under the name the app's merged runnable calls in a case that never runs. It does nothing.
 */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest request) {
    }
}
