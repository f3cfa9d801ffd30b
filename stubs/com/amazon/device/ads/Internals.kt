/*
 * Stand-ins for classes of Amazon Publisher Services (com.amazon.android:aps-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.amazon.device.ads

open class DTBAdMRAIDController() {
    /** The SDK's controllers are built for an ad view; the stand-in keeps none. */
    constructor(adView: Any?) : this()

    companion object {
        @JvmStatic
        fun b(p0: DTBAdMRAIDController?, p1: String?): Any? = null
    }
}

