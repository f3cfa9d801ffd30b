/*
 * Stand-ins for classes of BidMachine's copy of media3 (io.bidmachine:ads, not served here) that
 * the app's merged callbacks name in cases that never run, as no BidMachine player exists here.
 */
package io.bidmachine.media3.common

class Format

class DeviceInfo

class Player {
    interface Listener
}
