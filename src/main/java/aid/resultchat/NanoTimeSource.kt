/*
 * The clock of the pending-record store: System.nanoTime(), a monotonic count of nanoseconds, so
 * the store's dedup window (500_000_000) is half a second whatever the wall clock does.
 */
package aid.resultchat

internal object NanoTimeSource : () -> Long {
    override fun invoke(): Long = System.nanoTime()
}
