/*
 * Stand-in for a class of BidMachine's Google Ad Manager adapter (io.bidmachine:ads, not served
 * here), under the name a case of the app's merged callbacks calls; that case never runs. It
 * returns null.
 */
package io.bidmachine.ads.networks.gam

class InternalGAMAd {
    companion object {
        @JvmStatic
        fun g(ad: InternalGAMAd?): Any? = null
    }
}
