/*
 * Stand-in for Vungle's download request (com.vungle:vungle-ads, not served here), named by a case
 * of the app's merged runnable that never runs.
 */
package com.vungle.ads.internal.downloader

class DownloadRequest
