/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl

class fw {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?, p2: Any?): Array<j8_2>? = null
    }
}

class j8_2

class ki {
    companion object {
        @JvmStatic
        fun c(p0: Any?): o2_2? = null
    }
}

interface n8_2 {
    fun a(): Array<j8_2>?

    fun a(uri: android.net.Uri?, responseHeaders: Map<*, *>?): Array<j8_2>?
}

open class o2_2 {
    fun interface a_2 {
        fun a(bundle: android.os.Bundle?): o2_2?
    }
}

class nh_2(bundle: android.os.Bundle?) : o2_2()

class po {
    companion object {
        @JvmStatic
        fun b(p0: Any?): o2_2? = null
    }
}

class tl

class u8_2 {
    companion object {
        @JvmStatic
        fun d(): Array<j8_2>? = null
    }
}

class uo {
    companion object {
        @JvmStatic
        fun c(p0: Any?): o2_2? = null
    }
}

