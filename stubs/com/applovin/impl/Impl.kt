/*
 * Stand-ins for internal classes of the AppLovin SDK (com.applovin:applovin-sdk, not served here)
 * under their minified names. The app's merged callbacks (androidx.camera.core.processing.m and
 * others) keep cases that call them; with no AppLovin SDK nothing ever creates these objects, so
 * those cases never run and these members do nothing.
 */
package com.applovin.impl

class b0_2 {
    companion object {
        @JvmStatic
        fun c(owner: b0_2?, sdk: com.applovin.impl.sdk.j_2?, request: z_2?, kb: kb_2?, cc: cc_2?) {
        }
    }
}

class cc_2

class kb_2

class mc_2

class td_2

class z_2

class dc_2 {
    interface a_2 {
        fun a(kb: kb_2, cc: cc_2)
    }
}

class gc_2 {
    interface a_2 {
        fun a(value: Any?)
    }
}

class s0_2 {
    interface a_2
}

class r0_2 {
    companion object {
        @JvmStatic
        fun m(listener: s0_2.a_2?, first: mc_2?, second: td_2?, owner: s0_2?) {
        }
    }
}

