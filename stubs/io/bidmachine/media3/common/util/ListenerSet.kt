/*
 * Stand-in for BidMachine's copy of media3 (io.bidmachine:ads, not served here): the listener event
 * type that the app's merged callbacks implement.
 */
package io.bidmachine.media3.common.util

class ListenerSet {
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
