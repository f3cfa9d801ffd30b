/*
 * Stand-in for a class of BidMachine's adaptive renderer (io.bidmachine:ads, not served here) under
 * its minified name; a case of the app's merged callbacks calls it and never runs. It returns null.
 */
package io.bidmachine.ads.networks.adaptiverendering

import io.bidmachine.protobuf.rendering.Rendering

class e_2 {
    companion object {
        @JvmStatic
        fun e(orientation: Rendering.Orientation?): Any? = null
    }
}
