/*
 * Builds cache keys from files: the path alone, or the path plus a colon and the modification
 * time, so a changed file gets a new key.
 */
package cachekeys

import java.io.File
import imaging.KeyContext

class FileCacheKeyFactory(val includeLastModified: Boolean) : CacheKeyFactory<Any> {
    override fun buildKey(value: Any, keyContext: KeyContext): String {
        // Any value that is not a File fails this cast with ClassCastException.
        val file = value as File
        return if (includeLastModified) {
            file.path + ":" + file.lastModified()
        } else {
            file.path
        }
    }
}
