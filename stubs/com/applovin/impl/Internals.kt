/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.impl

class c5_2 {
    companion object {
        @JvmStatic
        fun a(p0: c5_2?, p1: com.applovin.impl.sdk.ad.b_2?, p2: Any?): Any? = null

        @JvmStatic
        fun c(p0: c5_2?, p1: List<*>?, p2: Any?): Any? = null
    }
}

class d3_2 {
    companion object {
        @JvmStatic
        fun i(p0: Any?): Any? = null
    }
}

class e9_2

class fc_2 {
    companion object {
        @JvmStatic
        fun Q(p0: com.applovin.adview.AppLovinAdViewEventListener?, p1: com.applovin.sdk.AppLovinAd?, p2: com.applovin.adview.AppLovinAdView?): Any? = null

        @JvmStatic
        fun l(p0: com.applovin.sdk.AppLovinBidTokenCollectionListener?, p1: String?): Any? = null

        @JvmStatic
        fun u(p0: com.applovin.sdk.AppLovinAdRewardListener?, p1: com.applovin.sdk.AppLovinAd?, p2: Map<String, String>?): Any? = null

        @JvmStatic
        fun w(p0: com.applovin.sdk.AppLovinAdDisplayListener?, p1: String?): Any? = null
    }
}

class fw {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?, p2: Any?): Array<j8_2>? = null
    }
}

class i4_2

class j4_2 {
    class b_2

    companion object {
        @JvmStatic
        fun c(p0: j4_2?, p1: j4_2.b_2?): Any? = null
    }
}

class j8_2

class ki {
    companion object {
        @JvmStatic
        fun c(p0: Any?): o2_2? = null
    }
}

class lg_2 {
    companion object {
        @JvmStatic
        fun f(p0: lg_2?, p1: String?, p2: Runnable?): Any? = null
    }
}

class m4_2 {
    companion object {
        @JvmStatic
        fun b(p0: m4_2?, p1: i4_2?, p2: android.app.Activity?): Any? = null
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

class p5_2

class po {
    companion object {
        @JvmStatic
        fun b(p0: Any?): o2_2? = null
    }
}

class q1_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun e(p0: q1_2.a_2?, p1: e9_2?, p2: p5_2?): Any? = null
        }
    }
}

class tl

class u2_2 {
    companion object {
        @JvmStatic
        fun u(p0: Any?): Any? = null
    }
}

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

class y4_2

class yp {
    companion object {
        @JvmStatic
        fun c(p0: android.content.Context?, p1: String?): Any? = null
    }
}

class z6_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun c(p0: z6_2.a_2?, p1: z6_2?): Any? = null
        }
    }
}
