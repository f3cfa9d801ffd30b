/*
 * Stand-ins for classes of the InMobi SDK (com.inmobi.monetization:inmobi-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.inmobi.media

class P {
    companion object {
        @JvmStatic
        fun b(p0: Any?): Any? = null
    }
}

class X0 {
    companion object {
        @JvmStatic
        fun b(p0: k?): Any? = null
    }
}

class b2_2 {
    companion object {
        @JvmStatic
        fun a(p0: b2_2?, p1: android.view.ViewGroup?): Any? = null
    }
}

class k

class k5_2 {
    companion object {
        @JvmStatic
        fun A(p0: k5_2?, p1: com.inmobi.ads.AdMetaInfo?): Any? = null

        @JvmStatic
        fun B(p0: k5_2?, p1: com.inmobi.ads.AdMetaInfo?): Any? = null
    }
}

class v1_2 {
    companion object {
        @JvmStatic
        fun y(p0: v1_2?, p1: com.inmobi.ads.AdMetaInfo?): Any? = null
    }
}

class q1_2 {
    companion object {
        @JvmStatic
        fun c(p0: q1_2?): Any? = null
    }
}

class qb_2

class y5_2 {
    companion object {
        @JvmStatic
        fun b(p0: y5_2?): Any? = null
    }
}
