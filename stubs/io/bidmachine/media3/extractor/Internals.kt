/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.media3.extractor

interface Extractor

interface ExtractorsFactory {
    fun createExtractors(): Array<Extractor>?

    fun createExtractors(uri: android.net.Uri?, responseHeaders: Map<*, *>?): Array<Extractor>?
}

class b_2 {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?, p2: Any?): Array<Extractor>? = null
    }
}
