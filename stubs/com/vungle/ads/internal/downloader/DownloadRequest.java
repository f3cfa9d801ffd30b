/*
 * Stand-in for Vungle's download request (com.vungle:vungle-ads, not served here), named by cases
 * of the app's merged runnables that never run.
 */
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
