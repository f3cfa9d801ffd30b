/*
 * Stand-ins for classes of BidMachine's copy of media3 (io.bidmachine:ads, not served here) that
 * the app's merged callbacks name in cases that never run, as no BidMachine player exists here;
 * the members do nothing and return null.
 */
package io.bidmachine.media3.common

class Format

class DeviceInfo : Bundleable {
    companion object {
        @JvmStatic
        fun a(bundle: android.os.Bundle?): DeviceInfo? = null
    }
}

class Player {
    interface Listener
}
