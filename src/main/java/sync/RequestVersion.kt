/*
 * The chat view model's request counter. Every new request takes value.incrementAndGet() as its
 * number; callbacks of a request touch UI state only while their number is still the latest one,
 * so answers of superseded or cancelled requests are dropped.
 */
package sync

import java.util.concurrent.atomic.AtomicLong

class RequestVersion(initial: Long) {

    /**
     * The counter itself; callers read it as an AtomicLong to take or bump a request number.
     */
    @JvmField
    val value: Any = AtomicLong(initial)

    /**
     * True while id is the newest request number.
     */
    fun isCurrent(id: Long): Boolean = (value as AtomicLong).get() == id

    fun isLatest(id: Long): Boolean = isCurrent(id)

    fun isActive(id: Long): Boolean = isCurrent(id)

    operator fun contains(id: Long): Boolean = isCurrent(id)
}
