/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl.sdk.nativeAd

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic
        fun x(p0: com.applovin.impl.tl?): Any? = null
    }
}
