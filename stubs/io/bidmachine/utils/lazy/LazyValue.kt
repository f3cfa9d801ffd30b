/*
 * Stand-in for BidMachine's lazy value type (io.bidmachine:ads, not served here), which the app's
 * merged callbacks implement.
 */
package io.bidmachine.utils.lazy

fun interface LazyValue<T> {
    fun get(): T
}
