/*
 * Declares the contract for turning a value of type T into a string cache key using a KeyContext.
 */
package cachekeys

import imaging.KeyContext

interface CacheKeyFactory<T : Any> {
    fun buildKey(value: T, keyContext: KeyContext): String
}
