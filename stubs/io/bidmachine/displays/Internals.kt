/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine.displays

class c_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun b(p0: c_2.a_2?, p1: io.bidmachine.utils.BMError?): Any? = null
        }
    }
}
