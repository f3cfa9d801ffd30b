/*
 * Stand-ins for classes of BidMachine's Google Ad Manager adapter (io.bidmachine:ads, not served
 * here), under the names the app's merged callbacks call in cases that never run. The members do
 * nothing and return null.
 */
package io.bidmachine.ads.networks.gam_dynamic

class WaterfallLoader {
    companion object {
        @JvmStatic
        fun a(loader: WaterfallLoader?): Any? = null

        @JvmStatic
        fun c(loader: WaterfallLoader?, adUnit: io.bidmachine.protobuf.Waterfall.Configuration.AdUnit?) {
        }
    }
}
