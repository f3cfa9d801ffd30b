/*
 * Stand-ins for classes of the BidMachine SDK (io.bidmachine:ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package io.bidmachine

class `AdRequest$c` {
    companion object {
        @JvmStatic
        fun a(): Any? = null
    }
}

class `BidMachineAd$d` {
    companion object {
        @JvmStatic
        fun a(p0: `BidMachineAd$d`?, p1: io.bidmachine.utils.BMError?): Any? = null
    }
}

class BuildInfo {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = null
    }
}

class b0_2 {
    companion object {
        @JvmStatic
        fun b(p0: b0_2?, p1: android.content.Context?): Any? = null
    }
}
