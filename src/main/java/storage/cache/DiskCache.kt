/*
 * Wraps a DiskLruCache so callers can address entries by any string key: each key is hashed first,
 * then used to open an editor for writing or a snapshot for reading. A snapshot exposes file 0 of
 * an entry as metadata and file 1 as data, and can turn itself into an editor. An editor hands out
 * a sink for file 0 and, on commit, returns a fresh snapshot of the same entry. Both of these
 * changes hold the cache's lock, so each one runs as a single step.
 */
package storage.cache

import kotlinx.coroutines.CoroutineDispatcher
import firebase.init.a0_2
import firebase.init.i_2
import firebase.init.l_2
import java.io.IOException

class DiskCache(
    maxSize: Long,
    dispatcher: CoroutineDispatcher,
    fileSystem: l_2,
    directory: a0_2
) : Cache {
    override val fileSystem: l_2
    val lruCache: DiskLruCache

    @Throws(IOException::class)
    override fun openSnapshot(key: String): CacheEditor? {
        // Entries are stored under the hex SHA-256 digest of the key
        val hashA: String = i_2.a_2.b(key).b("SHA-256").d()
        // Yields a writable CacheEditor for the hashed key, or null when the LRU cache hands out
        // no editor.
        val editor: DiskLruCache.LruEditor? = lruCache.edit(hashA)
        if (editor != null) return CacheEditor(editor)
        return null
    }

    @Throws(IOException::class)
    override fun openEditor(key: String): DiskSnapshot? {
        // Entries are stored under the hex SHA-256 digest of the key
        val hashA: String = i_2.a_2.b(key).b("SHA-256").d()
        // Yields a read-only DiskSnapshot for the hashed key, or null when get returns null.
        val snapshot: DiskLruCache.LruSnapshot? = lruCache.get(hashA)
        if (snapshot != null) return DiskSnapshot(snapshot)
        return null
    }

    class CacheEditor(val editor: DiskLruCache.LruEditor) {
        @Throws(IOException::class)
        fun newSink(): a0_2 {
            return editor.newSink(/* index= */ 0)
        }

        @Throws(IOException::class)
        fun commit(): DiskSnapshot? {
            val cache: DiskLruCache = editor.cache
            // Completing the edit and re-reading the entry under the cache lock stops another
            // thread from touching the entry between the two steps.
            val result: DiskLruCache.LruSnapshot? = synchronized(cache) {
                editor.complete(/* success= */ true)
                cache.get(editor.entry.key)
            }
            if (result != null) return DiskSnapshot(result)
            return null
        }

    }
    /**
     * Its metadata and data getters throw IllegalStateException once the snapshot is closed, and
     * edit also closes it.
     */
    class DiskSnapshot(val snapshot: DiskLruCache.LruSnapshot) : Cache.CacheSnapshot {
        override val metadata: a0_2
            get() {
                if (!snapshot.closed) return snapshot.entry.files[0]
                throw IllegalStateException("snapshot is closed")
            }
        override val data: a0_2
            get() {
                if (!snapshot.closed) return snapshot.entry.files[1]
                throw IllegalStateException("snapshot is closed")
            }

        @Throws(IOException::class)
        override fun close() {
            snapshot.close()
        }

        @Throws(IOException::class)
        override fun edit(): CacheEditor? {
            val cache: DiskLruCache = snapshot.cache
            val result: DiskLruCache.LruEditor? = synchronized(cache) {
                // The snapshot is closed before the edit starts, inside the same lock.
                snapshot.close()
                cache.edit(snapshot.entry.key)
            }
            if (result != null) return CacheEditor(result)
            return null
        }
    }

    /**
     * The constructor arguments go straight into the LRU cache, and fileSystem is also kept to
     * satisfy Cache.
     */
    init {
        this.fileSystem = fileSystem
        lruCache = DiskLruCache(maxSize, dispatcher, fileSystem, directory)
    }
}
