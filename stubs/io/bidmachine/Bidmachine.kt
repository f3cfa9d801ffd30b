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

