/*
 * Stand-ins for classes of Google Mobile Ads (com.google.android.gms:play-services-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.google.android.gms.ads.query

class QueryInfo
