/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads, not served here) that the app's
 * merged callbacks (app.ads.MultiCallback2) name, some under minified names. Nothing here creates
 * them, so the cases that use them never run; the members do nothing and return null.
 */
package io.bidmachine

class AdRequest {
    companion object {
        @JvmStatic
        fun a(): Any? = null
    }
}

fun interface Executable<T> {
    fun execute(value: T)
}

class BidMachineFetcher {
    companion object {
        @JvmStatic
        fun c(request: AdRequest?): Any? = null
    }
}

class g_2 {
    companion object {
        @JvmStatic
        fun d(owner: g_2?): Any? = null
    }
}

class x0_2 {
    class b_2

    interface d_2 {
        fun onLoadFromRemoteFailed(error: b_2?)
    }
}

class z_2 {
    companion object {
        @JvmStatic
        fun c(error: io.bidmachine.utils.BMError?): Any? = null
    }
}
