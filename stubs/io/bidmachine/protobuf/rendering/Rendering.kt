/*
 * Stand-in for BidMachine's rendering message (io.bidmachine:ads, not served here), named by a case
 * of the app's merged callbacks that never runs.
 */
package io.bidmachine.protobuf.rendering

class Rendering {
    class Orientation
}
