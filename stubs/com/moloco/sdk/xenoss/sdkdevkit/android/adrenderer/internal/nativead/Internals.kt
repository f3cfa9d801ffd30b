/*
 * Stand-ins for classes of the Moloco SDK (com.moloco.sdk:moloco-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead

class EventLogger {
    companion object {
        @JvmStatic
        fun logEvent(p0: Any?, p1: String?, p2: Any?): Any? = null
    }
}
