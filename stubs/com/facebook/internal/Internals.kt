/*
 * Stand-ins for classes of the Facebook SDK (com.facebook.android), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.facebook.internal

class f0_2 {
    companion object {
        @JvmStatic
        fun t(p0: String?, p1: Any?): Any? = null

        @JvmStatic
        fun x(): Any? = null
    }
}

class k {
    interface a_2
}
