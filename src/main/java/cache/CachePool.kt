package cache

/**
 * Resources kept for reuse that can give their memory back. Callers lock on cachedEntries itself
 * while they change it; on low memory every entry is taken out and released, and the pool's
 * storage is then trimmed.
 */
object CachePool {
    val cachedEntries = ArrayList<AutoCloseable>()

    /** Closes one entry that has been taken out of the pool; a failure to close is ignored. */
    fun release(entry: AutoCloseable) {
        runCatching { entry.close() }
    }

    /** Shrinks the pool's storage to the entries it still holds. */
    fun trim() {
        synchronized(cachedEntries) {
            cachedEntries.trimToSize()
        }
    }
}
