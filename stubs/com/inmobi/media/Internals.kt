/*
 * Stand-ins for classes of the InMobi SDK (com.inmobi.monetization:inmobi-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.inmobi.media

class B6 {
    companion object {
        @JvmStatic
        fun a(p0: H1?, p1: B6?): Any? = null
    }
}

class H1

class L7

class O7

class P {
    companion object {
        @JvmStatic
        fun b(p0: Any?): Any? = null
    }
}

class S9 {
    companion object {
        @JvmStatic
        fun a(p0: S9?, p1: String?): Any? = null
    }
}

class W7

class X0 {
    companion object {
        @JvmStatic
        fun b(p0: k?): Any? = null

        @JvmStatic
        fun b(p0: k?, p1: String?): Any? = null
    }
}

class b2_2 {
    companion object {
        @JvmStatic
        fun a(p0: b2_2?, p1: android.view.ViewGroup?): Any? = null
    }
}

class i1_2 {
    companion object {
        @JvmStatic
        fun a(p0: i1_2?, p1: com.inmobi.ads.AdMetaInfo?): Any? = null
    }
}

class i5_2 {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?): Any? = null
    }
}

class ja_2 {
    companion object {
        @JvmStatic
        fun a(p0: ja_2?, p1: ma_2?): Any? = null
    }
}

class k

class k0_2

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

class k7_2 {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: k7_2?): Any? = null
    }
}

class ma_2

class p5_2 {
    companion object {
        @JvmStatic
        fun a(p0: p5_2?, p1: String?): Any? = null
    }
}

class q1_2 {
    companion object {
        @JvmStatic
        fun c(p0: q1_2?): Any? = null
    }
}

class qb_2

class t5_2 {
    companion object {
        @JvmStatic
        fun a(p0: t5_2?, p1: W7?): Any? = null
    }
}

class x8_2 {
    companion object {
        @JvmStatic
        fun a(p0: L7?, p1: O7?): Any? = null
    }
}

class y5_2 {
    companion object {
        @JvmStatic
        fun b(p0: y5_2?): Any? = null
    }
}
