/*
 * Stand-ins for classes of the Facebook SDK (com.facebook.android), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.facebook.appevents

class a_2

class j_2 {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?): Any? = null
    }
}

class v_2

class w_2 {
    class a {
        companion object {
            @JvmStatic
            fun b(): Any? = null
        }
    }

    class d {
        companion object {
            @JvmStatic
            fun get(): Any? = null
        }
    }
}
